/*
 * Opens the order page. While the stored token is empty, it shows the login dialog instead and
 * returns without starting anything.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

import util.PreferenceStore;

public final class OrderClickListener implements View.OnClickListener {
    public final MineFragment owner;
    @Override
    public final void onClick(View view) {
        if (PreferenceStore.getPreference("", "token").equals("")) {
            MineFragment.showLoginDialog(owner);
            return;
        }
        owner.startActivity(new Intent(owner.requireContext(), OrderActivity.class));
    }

    public OrderClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
