package app.content2;

import android.view.View;

public final class PictureTertiaryClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public PictureTertiaryClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = owner;
        // Passes 12 to selectTab, where the other picture listeners pass 99, 14 or -1.
        homeFragment.selectTab(homeFragment, 12);
    }
}
