package app.content2;

import android.view.View;

public final class PictureCancelClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = owner;
        // Passes -1 to selectTab, where the other picture listeners pass 99, 14 or 12.
        homeFragment.selectTab(homeFragment, -1);
    }

    public PictureCancelClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
