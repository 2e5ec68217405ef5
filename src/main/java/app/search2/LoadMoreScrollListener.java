/*
 * Loads the next page of search results when the list stops scrolling with its last item in view.
 * It bumps the activity's shared page counter and calls searchVideos with the current input. The
 * activity's hasMore flag, cleared by SearchResultObserver, stops further requests.
 */
package app.search2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selraren.cn.page.search.SearchActivity;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public LoadMoreScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checking only on the idle state runs this once per finished scroll, not on every scroll
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int lastVisibleItemPosition =  -1;

            // Each span reports its own last visible position, so the largest one is the list's
            // last visible item; for example, spans {17, 19} give 19. Any other layout manager
            // leaves -1, which matches the end check below only when the item count is 0.
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
                int spanCount = staggeredManager.getSpanCount();
                int[] positions = new int[spanCount];
                staggeredManager.findLastVisibleItemPositions(positions);
                // 找出最大值
                lastVisibleItemPosition = positions[0];
                for (int i = 0; i < spanCount; i++) {
                    if (positions[i] > lastVisibleItemPosition) {
                        lastVisibleItemPosition = positions[i];
                    }
                }
            }

            if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                // 在这里执行加载更多的逻辑
                if (activity.hasMore) {
                    // For example, with 20 items (positions 0 to 19) and position 19 visible, page
                    // goes from 1 to 2 and page 2 is requested with the current input.
                    activity.page++;
                    activity.viewModel.searchVideos(
                            activity.page, activity.binding.searchInput.getText().toString()
                    );
                }
            }
        }
    }

}
