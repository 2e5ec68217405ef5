/*
 * Opens WebViewActivity from the dialog's context with a title extra of 隐私协议 and a url extra for
 * the privacy document, leaving the login dialog open.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.web.WebViewActivity;

public final class PrivacyLinkListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public PrivacyLinkListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.context.startActivity(new Intent(dialog.context, WebViewActivity.class).putExtra("title", "隐私协议").putExtra("url", "http://docs.example/doc/privacy.html"));
    }
}
