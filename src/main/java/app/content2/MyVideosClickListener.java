/*
 * Opens the user's videos page. While the stored token is empty, it shows the login dialog instead
 * and returns without starting anything.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.my.MyVideosActivity;

import util.PreferenceStore;

public final class MyVideosClickListener implements View.OnClickListener {
    public final MineFragment owner;
    @Override
    public final void onClick(View view) {
        if (PreferenceStore.getPreference("", "token").equals("")) {
            MineFragment.showLoginDialog(owner);
            return;
        }
        owner.startActivity(new Intent(owner.requireContext(), MyVideosActivity.class));
    }

    public MyVideosClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
