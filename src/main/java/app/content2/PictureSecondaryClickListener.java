package app.content2;

import android.view.View;

public final class PictureSecondaryClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = owner;
        // Passes 14 to selectTab, where the other picture listeners pass 99, 12 or -1.
        homeFragment.selectTab(homeFragment, 14);
    }

    public PictureSecondaryClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
