/*
 * Shares the installed app's label as plain text through the system chooser each time the entry is
 * tapped.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

/**
 * The share entry: it hands the app's name to the system share sheet.
 */
public final class ShareEntryClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public ShareEntryClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // loadLabel returns a CharSequence, so toString turns it into a String for the text extra.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, owner.requireContext().getApplicationInfo().loadLabel(owner.requireContext().getPackageManager()).toString());
        // createChooser shows the picker on every tap, even if a default share target is set. The
        // null title leaves the system's own heading.
        owner.startActivity(Intent.createChooser(intent, null));
    }
}
