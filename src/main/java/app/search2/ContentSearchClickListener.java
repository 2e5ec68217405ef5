/*
 * Click handler for the content search button. It checks the input length, then shows the results
 * area and posts the input text on the "searchKeywords" LiveEventBus channel.
 */
package app.search2;

import android.view.View;

import com.selraren.cn.page.search.SearchContentActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import util.ToastUtil;

public final class ContentSearchClickListener implements View.OnClickListener {
    public final SearchContentActivity activity;

    public ContentSearchClickListener(SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Two characters is the minimum. For example, "a" only shows the toast, while "ab" shows
        // results and posts "ab".
        if (activity.binding.searchInput.getText().toString().length() >= 2) {
            SearchContentActivity.showResults(activity, true);
            LiveEventBus.get("searchKeywords").post(
                    activity.binding.searchInput.getText().toString()
            );
        } else {
            ToastUtil.show("搜索关键词最少2个字符");
        }
    }
}
