/*
 * Click handler that empties the search input of SearchContentActivity by setting its text to an
 * empty string; nothing else is changed here.
 */
package app.search2;

import android.view.View;

import com.selraren.cn.page.search.SearchContentActivity;

public final class ClearTextClickListener implements View.OnClickListener {
    public final SearchContentActivity activity;

    public ClearTextClickListener(SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.searchInput.setText("");
    }
}
