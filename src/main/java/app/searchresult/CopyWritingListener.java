package app.searchresult;

import app.search.CopyWritingAdapter;

/**
 * Adapter listener bound to its page; it declares no methods of its own.
 */
public final class CopyWritingListener implements CopyWritingAdapter.CopyWritingCallback {
    public final SearchCopyWritingFragment fragment;

    public CopyWritingListener(SearchCopyWritingFragment fragment) {
        this.fragment = fragment;
    }
}
