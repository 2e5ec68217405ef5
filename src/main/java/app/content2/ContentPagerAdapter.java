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
                // A fresh instance each time the pager asks, kept in the parent's field, so a
                // rebuilt pager never gets a fragment that is already added or destroyed.
                return parentFragment.videoFragment = new VideoFragment();
            case 2:
                return parentFragment.pictureFragment = new PictureFragment();
            default:
                return parentFragment.copyWritingFragment = new CopyWritingFragment();
        }
    }
}
