package homepage;

import android.view.View;

/** Swallows a long press on a bottom tab, so no tooltip shows. */
public final class TabLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
