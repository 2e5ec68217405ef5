/*
 * Clickable text span that opens the in-app web view activity, passing a title and a fixed
 * document address as extras, and starts it from the owning pay dialog's context at click time.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selraren.cn.page.web.WebViewActivity;

public final class MembershipAgreementSpan extends ClickableSpan {
    public final AutoPayDialog owner;

    public MembershipAgreementSpan(AutoPayDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        Intent intent = new Intent(owner.context, WebViewActivity.class);
        intent.putExtra("title", "会员协议");
        intent.putExtra("url", "http://www.docs.example/doc/membership.html");
        context.startActivity(intent);
    }
}
