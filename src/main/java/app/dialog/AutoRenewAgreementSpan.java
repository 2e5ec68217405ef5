/*
 * Clickable text span that opens the in-app web view activity with a title and a fixed document
 * address as extras. It starts the activity from the owning pay dialog's context, read at click
 * time.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selraren.cn.page.web.WebViewActivity;

public final class AutoRenewAgreementSpan extends ClickableSpan {
    public final AutoPayDialog owner;

    public AutoRenewAgreementSpan(AutoPayDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        Intent intent = new Intent(owner.context, WebViewActivity.class);
        intent.putExtra("title", "自动续费协议");
        intent.putExtra("url", "http://www.docs.example/doc/auto-renew.html");
        context.startActivity(intent);
    }
}
