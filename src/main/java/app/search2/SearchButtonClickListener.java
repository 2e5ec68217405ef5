/*
 * Search button handler that starts a fresh first-page search and resets the paging state and
 * result list.
 */
package app.search2;

import android.view.View;

import com.selraren.cn.page.search.SearchActivity;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchButtonClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any non-empty text starts a search, even a single character; empty input does nothing.
        if (!activity.binding.searchInput.getText().toString().isEmpty()) {
            activity.adapter.clear();
            activity.page = 1;
            activity.hasMore = true;
            activity.viewModel.searchVideos(
                    1, activity.binding.searchInput.getText().toString()
            );
        }
    }
}
