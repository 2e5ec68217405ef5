/*
 * Click handler on the keyword search screen that starts SearchContentActivity with a plain intent
 * carrying no extras.
 */
package app.search2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.search.SearchContentActivity;
import com.selraren.cn.page.search.SearchContentKeyWordsActivity;

public final class OpenContentClickListener implements View.OnClickListener {
    public final SearchContentKeyWordsActivity activity;

    public OpenContentClickListener(SearchContentKeyWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(
                new Intent(activity, SearchContentActivity.class)
        );
    }
}
