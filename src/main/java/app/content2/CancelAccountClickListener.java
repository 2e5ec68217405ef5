/*
 * Builds the account-cancellation dialog from the Mine tab, but only while a login token is
 * stored.
 */
package app.content2;

import android.view.View;

import app.dialog.CancelAccountDialog;
import util.PreferenceStore;

public final class CancelAccountClickListener implements View.OnClickListener, CancelAccountDialog.CancelAccountListener {
    public final MineFragment owner;
    @Override
    public final void onClick(View view) {
        // Logged out (empty token): the tap does nothing.
        if (PreferenceStore.getPreference("", "token").equals("")) {
            return;
        }
        // This object is also the dialog's CancelAccountListener, so the dialog's callbacks come
        // back here, where owner ties them to the fragment.
        new CancelAccountDialog(owner.requireContext()).listener = this;
    }

    public CancelAccountClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
