/*
 * Main screen with three pages in a pager driven by a bottom navigation bar. Selecting a menu item
 * moves the pager to that item's index, swiping is turned off, and each tab view gets a long-click
 * listener. The three fragments are created in the constructor, and the pager adapter receives
 * this activity. On creation, a non-empty stored token triggers a user-info refresh through the
 * LoginViewModel.
 */
package com.selraren.cn.page.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import appmodel.AppViewModel;
import app.binding.MainBaseBinding;
import com.selraren.cn.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ray.common.base.BaseActivity;
import app.content2.ContentFragment;
import app.content2.HomeFragment;
import app.content2.MineFragment;
import homepage.HomePagerAdapter;
import homepage.TabLongClickListener;
import app.login.LoginViewModel;
import viewmodel.MainViewModel;
import util.PreferenceStore;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    public MainBaseBinding binding;
    public LoginViewModel viewModel; // 引入共享的ViewModel

    public HomeFragment homeFragment;
    public ContentFragment contentFragment;
    public MineFragment mineFragment;

    public HomeActivity(){
        homeFragment = new HomeFragment();
        contentFragment = new ContentFragment();
        mineFragment = new MineFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);


        // Requesting MainViewModel and AppViewModel here creates them in this activity's scope.
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        AppViewModel appViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        binding.bottomNavigation.setOnNavigationItemReselectedListener(this);
        // Selects the home tab at start, which maps to pager index 0.
        onNavigationItemSelected(binding.bottomNavigation.getMenu().findItem(R.id.action_home));
        init();
        binding.viewPager.setAdapter(new HomePagerAdapter(this,this));
        // A limit of 3 covers all three pages, so pages moved off screen are kept rather than
        // rebuilt when switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        // With swiping disabled, the page changes only through setCurrentItem calls such as the
        // navigation handler.
        binding.viewPager.setUserInputEnabled(false);



        ArrayList<Integer> idList = new ArrayList<>();
        idList.add(R.id.action_home);
        idList.add(R.id.action_content);
        idList.add(R.id.action_mine);

        // The loop expects the bar's first child to hold one child per menu item, in idList order,
        // each containing the view with that item's id. A missing view would throw.
        ViewGroup itemGroup = (ViewGroup) binding.bottomNavigation.getChildAt(0);

        for (int index = 0; index < idList.size(); index++) {
            int id = idList.get(index);
            itemGroup.getChildAt(index).findViewById(id).setOnLongClickListener(new TabLongClickListener());
        }

        // 通过 token 判断登录状态
        if (!PreferenceStore.getPreference("", "token").equals("")) {
            // 刷新用户信息
            viewModel.refreshUserInfo();
        }
    }

    /**
     * A null background and null icon tint let the icons show their own colours; the text colour
     * is then taken from the bottom_nav_color state list.
     */
    public final void init() {
        // 去除导航按钮默认的背景颜色
        binding.bottomNavigation.setItemBackground(null);
        // 保持icon本身的颜色
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setItemTextColor(null);

        binding.bottomNavigation.setItemTextColor(getColorStateList(R.color.bottom_nav_color));

    }
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_home) {
            binding.viewPager.setCurrentItem(0);
        } else if (itemId == R.id.action_content) {
            binding.viewPager.setCurrentItem(1);
        } else if (itemId == R.id.action_mine) {
            binding.viewPager.setCurrentItem(2);
        }
        return true;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {

    }
}
