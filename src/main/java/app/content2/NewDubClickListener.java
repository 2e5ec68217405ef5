package app.content2;

import android.view.View;

public final class NewDubClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        // Passes 99 to selectTab, where the other quick button listeners pass 14, 12 or -1.
        HomeFragment.selectTab(owner, 99);
    }

    public NewDubClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
