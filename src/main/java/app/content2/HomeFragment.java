/*
 * Home screen that requests the category list and wires the search and dubbing shortcut buttons.
 * The request is signed for the category-list path and runs with ioThenMain. Its result is fed
 * through CategoryListCallback into the view model's repository. The categoryData observer
 * registered first in initView picks up that result. selectTab later moves the ViewPager to a
 * category by id.
 */
package app.content2;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.selraren.cn.R;

import java.util.ArrayList;

import app.binding.CategoryBinding;
import app.observer.FragmentDataObserver;
import base.BaseFragment;
import home.CategoryListCallback;
import home.CategoryApi;
import app.content.ContentViewModel;
import request.RequestBuilder;
import analytics.Analytics;
import app.rx.ResultSubscriber;
import util.SignedHeaders;

public class HomeFragment extends BaseFragment<CategoryBinding>{
    public ContentViewModel viewModel;

    /**
     * The index of an id in this list is the ViewPager page that selectTab moves to.
     */
    public ArrayList<Integer> categoryIds=new ArrayList<>();
    public ArrayList<String> categories=new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public final void initView() {
        viewModel= new ViewModelProvider(this).get(ContentViewModel.class);

        // The observer is registered before the request is sent, so the observer is in place when
        // the category reply is posted.
        viewModel.repository.categoryData.observe(this,new FragmentDataObserver(1,this));

        binding.searchButton.setOnClickListener(new SearchClickListener(this));
        binding.primaryButton.setOnClickListener(new NewDubClickListener(this));
        binding.hotButton.setOnClickListener(new HotDubClickListener(this));
        binding.secondaryButton.setOnClickListener(new CarDubClickListener(this));
        binding.tertiaryButton.setOnClickListener(new BarDubClickListener(this));

        //请求分类列表
        Log.d("ContentLiveData", SignedHeaders.build("/apps/showOff/public/category/list").toString());
        // Records a categoryList analytics event before the request goes out.
        Analytics.record("categoryList");
        RequestBuilder request = new RequestBuilder();
        // The headers are built again for the same path rather than reusing the logged map.
        request.headers.putAll(SignedHeaders.build("/apps/showOff/public/category/list"));
        // The response comes through CategoryApi and goes to a CategoryListCallback that
        // holds the same repository the observer above watches.
        androidx.appcompat.widget.CallHelpers.ioThenMain(request.create(CategoryApi.class).getCategoryList()).subscribe(new ResultSubscriber<>(new CategoryListCallback(viewModel.repository)));
    }


    /**
     * Uses a linear search, and the first match wins. For example, with ids [3, 7, 9] and
     * categoryId 7, the pager moves to page 1. An id that is not in the list leaves the current
     * tab unchanged.
     */
    public static void selectTab(HomeFragment fragment,int categoryId){
        for (int i=0;i<fragment.categoryIds.size();i++){
            if(categoryId==fragment.categoryIds.get(i)){
                fragment.binding.viewPager.setCurrentItem(i);
                break;
            }
        }
    }

}
