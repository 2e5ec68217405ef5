package app.searchresult;

import app.search.PictureAdapter;

/**
 * Adapter listener bound to its page; it declares no methods of its own.
 */
public final class PictureCopyListener implements PictureAdapter.PictureCallback {
    public final ArticleListFragment ArticleListFragment0;

    public PictureCopyListener(ArticleListFragment ArticleListFragment0) {
        this.ArticleListFragment0 = ArticleListFragment0;
    }
}
