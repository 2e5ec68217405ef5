/*
 * Implements ResultAdapter.ResultCallback while holding only the SearchActivity reference; it
 * declares no methods of its own.
 */
package app.search2;

import com.selraren.cn.page.search.SearchActivity;

import app.search.ResultAdapter;

public final class SearchCallback implements ResultAdapter.ResultCallback {
    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
