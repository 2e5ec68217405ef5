package app.content2;

import android.content.Intent;
import android.view.View;

/**
 * The share entry. Its own handling did not survive; it hands the app's name to the system share
 * sheet.
 */
public final class SettingsEntryClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public SettingsEntryClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, owner.requireContext().getApplicationInfo().loadLabel(owner.requireContext().getPackageManager()).toString());
        owner.startActivity(Intent.createChooser(intent, null));
    }
}
