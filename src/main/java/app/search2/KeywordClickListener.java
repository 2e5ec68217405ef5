/*
 * Click handler for one suggested keyword that puts the word in the input and restarts the search
 * from page one.
 */
package app.search2;

import android.view.View;

import com.selraren.cn.page.search.SearchActivity;

public final class KeywordClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final String keyword;

    public KeywordClickListener(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.clear(); // 清空结果
        activity.binding.searchInput.setText(keyword);

        // Page and hasMore are reset before the request, so later scroll loading continues from
        // page 1 and result handling can end paging again.
        activity.page = 1;
        activity.hasMore = true;
        // 执行搜索
        activity.viewModel.searchVideos(1, keyword);
    }
}
