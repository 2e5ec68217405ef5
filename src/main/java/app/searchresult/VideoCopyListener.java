package app.searchresult;

import app.search.VideoAdapter;

/**
 * Adapter listener bound to its page; it declares no methods of its own.
 */
public final class VideoCopyListener implements VideoAdapter.VideoCallback {
    public final VideoClipboardHost VideoClipboardHost0;

    public VideoCopyListener(VideoClipboardHost VideoClipboardHost0) {
        this.VideoClipboardHost0 = VideoClipboardHost0;
    }
}
