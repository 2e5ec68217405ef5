package app.content2;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.selraren.cn.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.CategoryBinding;
import app.observer.FragmentDataObserver;
import base.BaseFragment;
import home.CategoryListCallback;
import home.CategoryResponse;
import app.content.ContentLiveData;
import app.content.ContentViewModel;
import request.RequestBuilder;
import analytics.Analytics;
import app.rx.ResultSubscriber;
import util.SignedHeaders;

/**
 * Home screen with category tabs. categoryIds holds one id per view pager page, in page order, and
 * selectTab relies on that order.
 */
public class HomeFragment extends BaseFragment<CategoryBinding>{
    public ContentViewModel viewModel;
    public final static int DEFAULT_TAB=0;

    public ArrayList<Integer> categoryIds=new ArrayList<>();
    public ArrayList<String> categories=new ArrayList<>();

    public HomeFragment() {
        new ArrayList<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public final void initView() {
        viewModel= new ViewModelProvider(this).get(ContentViewModel.class);

        // Category list responses reach the fragment through repository.categoryData, not through
        // the request call below.
        viewModel.repository.categoryData.observe(this,new FragmentDataObserver(1,this));

        binding.searchButton.setOnClickListener(new SearchClickListener(this));
        binding.primaryButton.setOnClickListener(new PicturePrimaryClickListener(this));
        binding.hotButton.setOnClickListener(new PictureCancelClickListener(this));
        binding.secondaryButton.setOnClickListener(new PictureSecondaryClickListener(this));
        binding.tertiaryButton.setOnClickListener(new PictureTertiaryClickListener(this));

        //请求分类列表
        ContentLiveData repository = viewModel.repository;
        Log.d("ContentLiveData", SignedHeaders.build("/apps/showOff/public/category/list").toString());
        Analytics.record("categoryList");
        RequestBuilder request = new RequestBuilder();
        // The logged map above is built separately from the same path. This map is the one sent
        // with the request.
        HashMap map = SignedHeaders.build("/apps/showOff/public/category/list");
        request.headers.putAll(map);
        // The response is parsed as CategoryResponse and passed to a CategoryListCallback that
        // holds the same repository the observer above watches.
        androidx.appcompat.widget.OutlinedCalls.ioThenMain(request.create(CategoryResponse.class).toObservable()).subscribe(new ResultSubscriber<>(new CategoryListCallback(repository)));
    }


    /**
     * Switches to the first tab whose id matches, using the list index as the pager index. An
     * unknown id leaves the current tab unchanged.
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
