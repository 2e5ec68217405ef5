package app.content2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Loads the next page of a category grid when a scroll stops at the last item.
 */
public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final CategoryListFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Stays -1 unless the layout manager is a StaggeredGridLayoutManager, so no page is
            // requested otherwise.
            int lastPosition = -1;
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int spanCount = staggeredGridLayoutManager.getSpanCount();
                // The array has one slot per column; each column reports its own last visible
                // position.
                int[] positions = new int[spanCount];
                staggeredGridLayoutManager.findLastVisibleItemPositions(positions);
                // The columns end at different positions, so the largest one is the true end. For
                // example, columns reporting [18, 19] give 19.
                int maxPosition = positions[0];
                for (int i = 0; i < spanCount; i++) {
                    int position = positions[i];
                    if (position > maxPosition) {
                        maxPosition = position;
                    }
                }
                lastPosition = maxPosition;
            }
            // For example, with 40 items, a maximum of 39 while hasMore is true moves page from 1
            // to 2 and loads page 2 of categoryId.
            if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1 && this.fragment.hasMore) {
                int page = fragment.page + 1;
                fragment.page = page;
                fragment.viewModel.loadCategoryPage(page, fragment.categoryId);
            }
        }
    }

    public StaggeredScrollListener(CategoryListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
