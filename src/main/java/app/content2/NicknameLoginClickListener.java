/*
 * Tapping the nickname opens the shared login dialog only while the stored token is empty; once
 * any token is stored, the tap does nothing.
 */
package app.content2;

import android.view.View;

import util.PreferenceStore;

public final class NicknameLoginClickListener implements View.OnClickListener {
    public final MineFragment owner;
    @Override
    public final void onClick(View view) {
        if (PreferenceStore.getPreference("", "token").equals("")) {
            MineFragment.showLoginDialog(owner);
        }
    }

    public NicknameLoginClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
