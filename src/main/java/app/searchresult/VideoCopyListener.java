package app.searchresult;

import app.search.VideoAdapter;

/**
 * Adapter listener bound to its page; it declares no methods of its own.
 */
public final class VideoCopyListener implements VideoAdapter.VideoCallback {
    public final SearchVideoFragment host;

    public VideoCopyListener(SearchVideoFragment host) {
        this.host = host;
    }
}
