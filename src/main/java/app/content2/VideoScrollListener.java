package app.content2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * Stops playback while the list moves and loads the next video page when scrolling stops at the
 * end.
 */
public final class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final VideoFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, final int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Dragging or settling releases every player. Idle checks for the end of the list.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Jzvd.releaseAllVideos();
                }
            } else  {
                Jzvd.releaseAllVideos();
            }
        } else if (layoutManager.findLastVisibleItemPosition() == recyclerView.getLayoutManager().getItemCount() - 1 && this.fragment.hasMore) {
            // The page is advanced before loadVideoPosts, so the next stop at the end asks for the
            // page after this one.
            int page = fragment.page + 1;
            fragment.page = page;
            fragment.contentViewModel.loadVideoPosts(page, "");
        }
    }

    public VideoScrollListener(VideoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
