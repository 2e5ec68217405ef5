/*
 * Holds a reference to the picture fragment, set once in the constructor; ConfirmDialogListener
 * reads it to reach that fragment.
 */
package app.content2;

import app.ui.PictureContentAdapter;

public final class PictureActionCallback implements PictureContentAdapter.PictureListener {
    public final PictureFragment fragment;

    public PictureActionCallback(PictureFragment pictureFragment) {
        fragment = pictureFragment;
    }
}
