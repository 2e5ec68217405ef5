package app.content2;

import android.view.View;

public final class HotDubClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        // Passes -1 to selectTab, where the other quick button listeners pass 99, 14 or 12.
        HomeFragment.selectTab(owner, -1);
    }

    public HotDubClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
