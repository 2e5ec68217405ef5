/*
 * Forwards the button's click to WebViewActivity.onBackPressed, so it has the same effect as the
 * system back key.
 */
package web;

import android.view.View;

import com.selraren.cn.page.web.WebViewActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
