/*
 * Serves the home screen's pages to a ViewPager2 from fragments the HomeActivity already holds,
 * instead of creating new ones.
 */
package homepage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selraren.cn.page.home.HomeActivity;

/** The home screen's three tabs: home, content, mine. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public final HomeActivity activity;

    public HomePagerAdapter(FragmentActivity fragmentActivity, HomeActivity activity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the activity's own fragments, so the same instances are handed out each time a
        // page is created.
        if (position == 0) return activity.homeFragment;
        if (position == 1) return activity.contentFragment;
        return activity.mineFragment;
    }

    @Override
    public int getItemCount() {
        // Always three pages; any position from 2 up gives the mine fragment.
        return 3;
    }
}
