/*
 * Forwards a tapped keyword to the adapter's listener, which is read at tap time; when no listener
 * is set, the tap is ignored.
 */
package app.search;

import android.view.View;

/**
 * 关键字点击监听
 */
public final class KeywordClickListener implements View.OnClickListener {

    public final KeywordAdapter adapter;
    public final String keyword;

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onKeywordClick(keyword);
        }
    }

    public KeywordClickListener(KeywordAdapter adapter, String keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

}
