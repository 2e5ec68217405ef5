/*
 * Search page with two states: a four-column keyword grid, and a result area whose pager holds
 * copywriting, video and picture fragments. onCreate gets the content view model, inflates the
 * binding, observes searchKeywords, runs init and then asks for keywords. A "keywords" extra is
 * replayed through the adapter's click listener as if that keyword were tapped, so a search starts
 * right away. showResults switches which of the two layouts is visible.
 */
package com.selraren.cn.page.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.searchresult.SearchPictureFragment;
import app.searchresult.SearchCopyWritingFragment;
import app.searchresult.SearchVideoFragment;

import app.binding.SearchResultBaseBinding;

import app.content.ContentViewModel;

import app.observer.PageDataObserver;

import app.search.KeywordAdapter;

import app.search2.ClearTextClickListener;
import app.search2.ContentBackClickListener;
import app.search2.ContentSearchClickListener;
import app.search2.ContentTextWatcher;
import app.search2.KeywordSubmitListener;
import app.search2.SearchPagerAdapter;
import app.search2.TypeCheckedChangeListener;

import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;

@SuppressLint("MissingInflatedId")
public class SearchContentActivity extends BaseActivity {

    public static final int defaultValue = 0;

    public SearchResultBaseBinding binding;

    public KeywordAdapter adapter;

    public ContentViewModel viewModel;

    /**
     * The three fragments are made when the activity object is constructed, before onCreate, and
     * stay the same instances for its lifetime.
     */
    public SearchCopyWritingFragment copyWritingFragment = new SearchCopyWritingFragment();

    public SearchVideoFragment videoFragment = new SearchVideoFragment();

    public SearchPictureFragment pictureFragment = new SearchPictureFragment();


    /**
     * Creates the adapter and sets its listener; onCreate's keyword replay dereferences
     * adapter.listener, so it only works after this has run.
     */
    public final void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        adapter = new KeywordAdapter(this);
        adapter.listener = new KeywordSubmitListener(this);
        binding.keywordList.setLayoutManager(layoutManager);
        binding.keywordList.setAdapter(adapter);
        binding.pager.setAdapter(new SearchPagerAdapter(this, this));
        // A limit of 3 covers all three pages, so none of them is destroyed when another page is
        // shown.
        binding.pager.setOffscreenPageLimit(3);
        // Swiping is off, so the pager changes page only when code tells it to.
        binding.pager.setUserInputEnabled(false);
        binding.btnBack.setOnClickListener(new ContentBackClickListener(this));
        binding.btnSearch.setOnClickListener(new ContentSearchClickListener(this));
        binding.searchInput.addTextChangedListener(new ContentTextWatcher(this));
        binding.btnClear.setOnClickListener(new ClearTextClickListener(this));
        binding.typeToggle.setOnCheckedChangeListener(new TypeCheckedChangeListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_content);
        viewModel.repository.searchKeywords.observe(this, new PageDataObserver(5, this));
        init();
        viewModel.loadSearchingKeywords();
        // If the extra is absent, the screen opens on the keyword grid with no search.
        if (getIntent().getStringExtra("keywords") != null) {
            adapter.listener.onKeywordClick(getIntent().getStringExtra("keywords"));
        }
    }

    /**
     * Exactly one of the two layouts is visible afterwards: true shows results and hides keywords,
     * false does the reverse.
     */
    public static void showResults(SearchContentActivity activity, boolean show) {
        if (show) {
            activity.binding.keywordsLayout.setVisibility(View.GONE);
            activity.binding.searchResultLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.keywordsLayout.setVisibility(View.VISIBLE);
            activity.binding.searchResultLayout.setVisibility(View.GONE);
        }
    }

}
