package app.content2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ContentPagerAdapter extends FragmentStateAdapter {
    public final ContentFragment parentFragment;

    public ContentPagerAdapter(ContentFragment fragment, Fragment parent) {
        super(parent);
        this.parentFragment = fragment;
    }

    /**
     * Fixed at three pages. Position 1 is video, 2 is picture, and any other position is
     * copywriting.
     */
    @Override
    public final int getItemCount() { return 3; }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 1:
                // Returns the parent's prebuilt instances, so each page is one fragment object
                // held by ContentFragment.
                return parentFragment.videoFragment;
            case 2:
                return parentFragment.pictureFragment;
            default:
                return parentFragment.copyWritingFragment;
        }
    }
}
