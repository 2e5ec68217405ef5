/*
 * Back button handler for the keyword search screen that defers to that activity's back handling.
 */
package app.search2;

import android.view.View;

import com.selraren.cn.page.search.SearchContentKeyWordsActivity;

public final class KeyWordsBackClickListener implements View.OnClickListener {
    public final SearchContentKeyWordsActivity activity;

    public KeyWordsBackClickListener(SearchContentKeyWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
