package app.content2;

import android.view.View;

public final class PicturePrimaryClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = owner;
        // Passes 99 to selectTab, where the other picture listeners pass 14, 12 or -1.
        homeFragment.selectTab(homeFragment, 99);
    }

    public PicturePrimaryClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
