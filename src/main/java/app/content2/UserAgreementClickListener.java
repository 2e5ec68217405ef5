/*
 * Opens the in-app web page for the user agreement, passing its title and address as the title and
 * url extras; requireContext throws if the fragment is detached.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.web.WebViewActivity;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final MineFragment owner;
    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), WebViewActivity.class).putExtra("title", "用户协议").putExtra("url", "http://www.app-docs.example/doc/agreement.html"));
    }

    public UserAgreementClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
