/*
 * Requests the next page of text posts when scrolling stops with the last item visible, for a list
 * laid out by a staggered grid.
 */
package app.content2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class CopyWritingScrollListener extends RecyclerView.OnScrollListener {
    public final CopyWritingFragment fragment;
    public CopyWritingScrollListener(CopyWritingFragment copyWritingFragment) {
        this.fragment = copyWritingFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The check runs only when scrolling settles, so each stop sends at most one request.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int lastPosition = -1;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                int[] lastPositions = new int[spanCount];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);

                // Largest position over all spans
                lastPosition = lastPositions[0];
                // Takes the highest position over the spans: with two spans showing up to [9, 10],
                // lastPosition becomes 10.
                for (int i = 0; i < spanCount; i++) {
                    int position = lastPositions[i];
                    if (position > lastPosition) {
                        lastPosition = position;
                    }
                }
            }
            // For example, 11 items with item 10 last visible gives 10 == 10, so the next page is
            // requested. Under any other layout manager lastPosition stays -1, which matches only
            // an empty list.
            if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                if (fragment.hasMore) {
                    // page is advanced before the request, so the request carries the new number.
                    // hasMore is not cleared here, so while it stays true, each stop at the end
                    // advances page again.
                    fragment.page++;
                    fragment.contentViewModel.loadTextPosts(fragment.page, "");
                }
            }
        }
    }
}
