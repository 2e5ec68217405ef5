package app.content2;

import app.ui.VideoAdapter;

/**
 * Video adapter listener holding the VideoFragment it acts on.
 */
public final class VideoActionCallback implements VideoAdapter.VideoListener {
    public final VideoFragment fragment;

    public VideoActionCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

}
