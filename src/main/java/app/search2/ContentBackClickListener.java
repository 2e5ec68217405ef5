/*
 * Click handler for the content search screen's back button that hands the tap to the activity's
 * own back handling.
 */
package app.search2;

import android.view.View;

import com.selraren.cn.page.search.SearchContentActivity;

public final class ContentBackClickListener implements View.OnClickListener {
    public final SearchContentActivity activity;

    public ContentBackClickListener(SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
