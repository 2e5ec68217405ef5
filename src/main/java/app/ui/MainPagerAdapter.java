/*
 * ViewPager2 adapter hosted by a HomeFragment that serves pages from the fragments list. The page
 * count is the list size, and createFragment returns the entry at the given position.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.content2.HomeFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public MainPagerAdapter(HomeFragment homeFragment) {
        super(homeFragment);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // An out-of-range position is caught and logged, and null is returned in place of a page.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
