/*
 * Supplies the three content search pages to ViewPager2. It hands back fragment objects the
 * activity already holds in its fields instead of building new ones.
 */
package app.search2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selraren.cn.page.search.SearchContentActivity;

public final class SearchPagerAdapter extends FragmentStateAdapter {
    public final SearchContentActivity activity;

    public SearchPagerAdapter(SearchContentActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Fixed at three pages. Changing this needs matching cases in createFragment and matching
        // radio ids in TypeCheckedChangeListener.
        return 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // The position order must match the indexes TypeCheckedChangeListener selects. Any
        // position outside 0 to 2 falls back to copyWritingFragment.
        switch (position) {
            case 0:
                fragment = activity.videoFragment;
                break;
            case 1:
                fragment = activity.pictureFragment;
                break;
            case 2:
                fragment = activity.copyWritingFragment;
                break;
            default:
                fragment = activity.copyWritingFragment;
        }
        return fragment;
    }
}
