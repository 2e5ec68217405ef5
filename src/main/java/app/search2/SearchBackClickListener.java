/*
 * Back button handler for SearchActivity that defers to the activity's own back handling.
 */
package app.search2;

import android.view.View;

import com.selraren.cn.page.search.SearchActivity;

/**
 * SearchActivity 内部点击事件处理器
 */
public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
