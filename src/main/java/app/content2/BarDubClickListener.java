package app.content2;

import android.view.View;

public final class BarDubClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public BarDubClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Passes 12 to selectTab, where the other quick button listeners pass 99, 14 or -1.
        HomeFragment.selectTab(owner, 12);
    }
}
