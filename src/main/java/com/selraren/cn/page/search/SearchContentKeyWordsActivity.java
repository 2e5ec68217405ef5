/*
 * Shows a four-column grid of search keywords. Tapping one opens SearchContentActivity with that
 * keyword under "keywords", and that screen replays it as a search on start. onCreate inflates the
 * binding before observing keywords, running init and wiring the cancel and search-bar listeners.
 * It requests keywords last.
 */
package com.selraren.cn.page.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.content.ContentViewModel;

import app.observer.FragmentDataObserver;

import app.binding.SearchLayoutBinding;

import app.search.KeywordAdapter;

import app.search2.KeyWordsBackClickListener;
import app.search2.OpenContentClickListener;

import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;

@SuppressLint("MissingInflatedId")
public class SearchContentKeyWordsActivity extends BaseActivity {

    public static final int defaultValue = 0;
    public SearchLayoutBinding binding;
    public KeywordAdapter adapter;
    public ContentViewModel viewModel;

    public final void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        adapter = new KeywordAdapter(this);
        // Each tap starts a new SearchContentActivity; this screen is not finished, so back
        // returns to the grid.
        adapter.listener = new KeywordAdapter.OnKeywordClickListener() {

            @Override
            public void onKeywordClick(String key) {
                // The key is passed as given, so a null key reaches the next screen as an absent
                // extra and no search is replayed.
                startActivity(new Intent(SearchContentKeyWordsActivity.this, SearchContentActivity.class)
                        .putExtra("keywords", key));
            }

        };
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_content_keywords);
        // The observer receives this activity, so it can fill this screen's adapter.
        viewModel.repository.searchKeywords.observe(this, new FragmentDataObserver(5, this));
        init();
        binding.txtCancel.setOnClickListener(new KeyWordsBackClickListener(this));
        binding.layoutSearch.setOnClickListener(new OpenContentClickListener(this));
        // Called after observe, so the keyword result reaches an observer that is already
        // registered.
        viewModel.loadSearchingKeywords();
    }

}
