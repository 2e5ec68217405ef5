package app.searchresult;

import app.search.VideoAdapter;

/**
 * Adapter listener bound to its page; it declares no methods of its own.
 */
public final class VideoCopyListener implements VideoAdapter.VideoCallback {
    public final VideoClipboardHost host;

    public VideoCopyListener(VideoClipboardHost host) {
        this.host = host;
    }
}
