package app.searchresult;

import app.search.PictureAdapter;

/**
 * Adapter listener bound to its page; it declares no methods of its own.
 */
public final class PictureCopyListener implements PictureAdapter.PictureCallback {
    public final SearchPictureFragment fragment;

    public PictureCopyListener(SearchPictureFragment fragment) {
        this.fragment = fragment;
    }
}
