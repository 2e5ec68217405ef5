/*
 * Search screen that lists results in a two-column staggered grid with a scroll listener for
 * loading more, and that also observes SMS-code and login results from a LoginViewModel. onCreate
 * gets both view models and inflates the binding before registering observers and calling init,
 * because init dereferences binding. It then logs and sends a signed request for search keywords,
 * subscribed on an IO thread and delivered on the main thread into viewModel.repository. page and
 * hasMore are public so the listener objects given this activity can read them.
 */
package com.selraren.cn.page.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.search.ResultAdapter;

import analytics.Analytics;

import app.binding.ActivitySearchBinding;

import app.content.ContentViewModel;
import app.content.DefaultResultObserver;
import app.content.ContentApi;

import app.dialog.LoginDialog;

import request.RequestBuilder;

import app.login.LoginViewModel;

import app.rx.ResultSubscriber;

import app.search2.LoadMoreScrollListener;
import app.search2.SearchActivityObserver;
import app.search2.SearchBackClickListener;
import app.search2.SearchButtonClickListener;
import app.search2.SearchCallback;
import app.search2.SearchResultObserver;
import app.search2.SearchTextWatcher;

import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;

import util.SignedHeaders;

@SuppressLint("MissingInflatedId")
public class SearchActivity extends BaseActivity {

    public static final int defaultValue = 0;

    /**
     * page starts at 1 and hasMore at true; nothing in this class changes them.
     */
    public int page = 1;
    public boolean hasMore = true;

    public ResultAdapter adapter;
    public ActivitySearchBinding binding;
    public LoginDialog loginDialog;
    public ContentViewModel viewModel;
    public LoginViewModel loginViewModel;


    /**
     * Must run after setContentView, because every line reads binding.
     */
    public final void init() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new ResultAdapter(this);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.addOnScrollListener(new LoadMoreScrollListener(this));
        // The adapter is created here, so listeners can only be attached after it exists.
        adapter.listener = new SearchCallback(this);
        binding.btnBack.setOnClickListener(new SearchBackClickListener(this));
        binding.btnSearch.setOnClickListener(new SearchButtonClickListener(this));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The int tells each observer which source it serves: 0 for content results
        // (videoSearchResults, defaultResults) and 1 for login results (smsCodeResult,
        // loginResult). With this activity as lifecycle owner, LiveData delivers only while the
        // screen is started and drops the observers on destroy.
        viewModel.repository.videoSearchResults.observe(this, new SearchResultObserver(this, 0));
        viewModel.repository.defaultResults.observe(this, new SearchActivityObserver(this, 0));
        loginViewModel.repository.smsCodeResult.observe(this, new SearchResultObserver(this, 1));
        loginViewModel.repository.loginResult.observe(this, new SearchActivityObserver(this, 1));
        init();
        // request the search keywords
        Log.d("HomeNetRepository", SignedHeaders.build("/apps/showOff/public/search/keywords").toString());
        Analytics.record("searchKeyWords");
        RequestBuilder request = new RequestBuilder();
        request.headers.putAll(SignedHeaders.build("/apps/showOff/public/search/keywords"));
        // The keyword response goes through ResultSubscriber to a DefaultResultObserver that holds
        // the content repository, not to this activity.
        androidx.appcompat.widget.CallHelpers.ioThenMain(request.create(ContentApi.class).fetchSearchKeywords()).subscribe(new ResultSubscriber<>(new DefaultResultObserver(viewModel.repository)));
    }

}
