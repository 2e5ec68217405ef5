/*
 * Observes SearchActivity view model output, chosen by mode. Mode 0 appends result rows to the
 * adapter and swaps the suggestion views for the result list. It also sets hasMore, which
 * LoadMoreScrollListener checks before asking for another page. Other modes start the login
 * dialog's countdown.
 */
package app.search2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selraren.cn.page.search.SearchActivity;

import app.dialog.LoginDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import util.ToastUtil;

public final class SearchResultObserver implements Observer {
    public final int mode;
    public final SearchActivity activity;

    public SearchResultObserver(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o)
    {
        switch (mode) {
            case 0: {
                // 搜索结果
                JSONObject jsonParams = (JSONObject) o;
                // A non-zero code leaves the list, the views and hasMore as they were.
                if (jsonParams.getLong("code").longValue() == 0L) {
                    try {
                        // A total of 0 or less ends paging and shows the no-results toast instead.
                        if (jsonParams.getJSONObject("data").getLong("total") > 0L) {
                            JSONArray jsonArray = jsonParams.getJSONObject("data").getJSONArray("rows");
                            activity.adapter.addItems(jsonArray.toJavaList(JSONObject.class));
                            // Suggestions are hidden and results are shown.
                            activity.binding.keywordsHeader.setVisibility(View.GONE);
                            activity.binding.keywordsLayout.setVisibility(View.GONE);
                            activity.binding.resultLayout.setVisibility(View.VISIBLE);
                            // A page shorter than 20 rows counts as the last one: 20 rows keep
                            // hasMore true, while 13 rows set it false.
                            if (jsonArray.size() < 20) {
                                activity.hasMore = false;
                            }
                        } else {
                            activity.hasMore = false;
                            ToastUtil.show("未搜索到内容");
                        }
                    } catch (Exception e) {
                        // Any parse failure also ends paging, so later scrolls stop requesting
                        // pages.
                        activity.hasMore = false;
                    }
                }
                return;
            }
            default: {
                try {
                    // The countdown starts only if the dialog exists, and exceptions from it are
                    // swallowed.
                    LoginDialog loginDialog = activity.loginDialog;
                    if (loginDialog != null) {
                        loginDialog.startCountdown();
                    }
                } catch (Exception e) {}
                return;
            }
        }
    }
}
