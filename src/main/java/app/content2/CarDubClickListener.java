package app.content2;

import android.view.View;

public final class CarDubClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        // Passes 14 to selectTab, where the other quick button listeners pass 99, 12 or -1.
        HomeFragment.selectTab(owner, 14);
    }

    public CarDubClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
