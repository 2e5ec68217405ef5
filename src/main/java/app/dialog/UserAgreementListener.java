/*
 * Opens the user agreement in the in-app web view, passing a title and a fixed address as extras
 * and starting it from the privacy dialog's context, which stays open behind it.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.web.WebViewActivity;

public final class UserAgreementListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.context.startActivity(new Intent(dialog.context, WebViewActivity.class)
                .putExtra("title", "\u7528\u6237\u534f\u8bae")
                .putExtra("url", "http://www.docs.example/doc/user-agreement.html"));
    }

    public UserAgreementListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }
}
