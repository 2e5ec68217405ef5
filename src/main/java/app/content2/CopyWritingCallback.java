/*
 * Holds a reference to the text-posts fragment, set once in the constructor, for the copy
 * adapter's listener.
 */
package app.content2;

import app.ui.CopyContentAdapter;

public final class CopyWritingCallback implements CopyContentAdapter.CopyListener {
    public final CopyWritingFragment fragment;

    public CopyWritingCallback(CopyWritingFragment copyWritingFragment) {
        fragment = copyWritingFragment;
    }
}
