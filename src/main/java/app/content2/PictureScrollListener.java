package app.content2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of image posts when a scroll stops at the last item.
 */
public final class PictureScrollListener extends RecyclerView.OnScrollListener {
    public final PictureFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Stays -1 without a LinearLayoutManager, so it cannot match a last index of 0 or more.
        int lastVisibleItemPosition = -1;
        // The end-of-list check runs once per stop rather than on every scroll frame.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (layoutManager != null) {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }
            // For example, with 20 items, a stop that shows position 19 while hasMore is true
            // raises page from 1 to 2 and requests page 2. Stopping again at the end before the
            // reply arrives raises the page again.
            if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1 && this.fragment.hasMore) {
                int page = fragment.page + 1;
                fragment.page = page;
                fragment.contentViewModel.loadImagePosts(page, "");
            }
        }
    }

    public PictureScrollListener(PictureFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
