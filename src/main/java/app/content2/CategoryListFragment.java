/*
 * Shows one category's posts in a two-column staggered grid and loads them a page at a time. The
 * scroll listener and onResume request pages from ContentViewModel using page and categoryId.
 * CategoryListObserver appends the rows and clears hasMore when the last page arrives. Login
 * view-model results are observed here too, so an SMS reply can start the dialog countdown.
 */
package app.content2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selraren.cn.R;

import app.binding.RecyclerViewBindingBase;
import app.dialog.LoginDialog;
import app.login.LoginViewModel;
import app.observer.FragmentDataObserver;
import app.ui.HomeListAdapter;
import base.BaseFragment;
import app.content.ContentViewModel;

public class CategoryListFragment extends BaseFragment<RecyclerViewBindingBase>{

    public HomeListAdapter adapter;
    public ContentViewModel viewModel;

    /**
     * Read by CategoryListObserver kind 1 to start the SMS countdown; it is left alone while null.
     */
    public LoginDialog loadingDialog;
    public int categoryId;
    /**
     * The number of the last page requested; the scroll listener raises it before each load.
     */
    public int page=1;

    /**
     * Once false, end-of-list scrolling stops requesting pages until onResume finds the adapter
     * empty again.
     */
    public boolean hasMore=true;

    public LoginViewModel loginViewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.frgment_home_list;
    }

    @Override
    public final void initView() {
        Bundle bundle = getArguments();
        //创建布局管理
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);


        adapter=new HomeListAdapter(this.requireContext());
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The listener compares the last visible position across both columns with the item count
        // to decide when to load the next page.
        binding.recyclerView.addOnScrollListener(new StaggeredScrollListener(this));
        //设置监听器
        adapter.listener = new ListItemListener(this);
        viewModel= new ViewModelProvider(this).get(ContentViewModel.class);
        loginViewModel= new ViewModelProvider(this).get(LoginViewModel.class);
        //数据
        viewModel.repository.listData.observe(this,new CategoryListObserver(this,0));
        loginViewModel.repository.loginResult.observe(this,new FragmentDataObserver(2,this));
        // When an SMS-code reply arrives, CategoryListObserver kind 1 starts the countdown on
        // loadingDialog.
        loginViewModel.repository.smsCodeResult.observe(this,new CategoryListObserver(this,1));

        // Without arguments, the null bundle throws here, and categoryId stays 0.
        try {
            categoryId=bundle.getInt("categoryId");
        } catch (Exception e) {
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        //如果没有数据，重新初始化数据
        if(adapter.data.size()<=0){
            //重新加载数据
            hasMore=true;
            page=1;
            viewModel.loadCategoryPage(page,categoryId);
        }
    }
}
