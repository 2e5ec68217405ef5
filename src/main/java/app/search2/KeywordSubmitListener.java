/*
 * Handles a tapped keyword on the content search screen. It fills the input, shows the results
 * area, and later posts the input text on the "searchKeywords" bus.
 */
package app.search2;

import android.os.Handler;

import com.selraren.cn.page.search.SearchContentActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.search.KeywordAdapter;

public final class KeywordSubmitListener implements KeywordAdapter.OnKeywordClickListener {
    public final SearchContentActivity activity;

    public KeywordSubmitListener(SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeywordClick(String keyword) {
        activity.binding.searchInput.setText(keyword);
        SearchContentActivity.showResults(activity, true);

        // 使用 Handler 来延迟发送事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The input is read again when the Runnable runs, so the posted text is what the
                // field holds 500 ms later and not necessarily keyword. The Handler uses the
                // Looper of the thread that ran onKeywordClick.
                LiveEventBus.get("searchKeywords").post(
                        activity.binding.searchInput.getText().toString()
                );
            }
        }, 500);
    }
} // KeywordSubmitListener
