/*
 * Opens the in-app web page for the privacy document, passing its title and address as the title
 * and url extras; requireContext throws if the fragment is detached.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.web.WebViewActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MineFragment owner;


    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), WebViewActivity.class).putExtra("title", "隐私协议").putExtra("url", "http://www.app-docs.example/doc/privacy.html"));
    }

    public PrivacyPolicyClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
