package app.content2;

import app.ui.HomeListAdapter;

/**
 * Item listener for the category grid's adapter, holding the fragment it belongs to.
 */
public final class ListItemListener implements HomeListAdapter.HomeListener {
    public final CategoryListFragment fragment;

    public ListItemListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }
}
