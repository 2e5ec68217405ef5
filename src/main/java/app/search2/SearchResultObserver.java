package app.search2;

import androidx.lifecycle.Observer;

import com.selraren.cn.page.search.SearchActivity;

import app.dialog.LoginDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import util.ToastUtil;

import java.util.List;

/**
 * Mode 0 appends search results; any other mode tells the login dialog that the code was sent.
 */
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
                if (jsonParams.getLong("code").longValue() == 0L) {
                    try {
                        // A total of zero ends paging and shows a toast instead of switching to
                        // the result view.
                        if (jsonParams.getJSONObject("data").getLong("total") > 0L) {
                            JSONArray jsonArray = jsonParams.getJSONObject("data").getJSONArray("rows");
                            List list = jsonArray.toJavaList(JSONObject.class);
                            activity.adapter.addItems(list);
                            // 8 and 0 are View.GONE and View.VISIBLE: suggestions are hidden and
                            // results are shown.
                            activity.binding.keywordsHeader.setVisibility(8);
                            activity.binding.keywordsLayout.setVisibility(8);
                            activity.binding.resultLayout.setVisibility(0);
                            // A page with fewer than 20 rows is taken as the last one. For
                            // example, 20 rows keeps paging and 7 rows stops it.
                            if (jsonArray.size() < 20) {
                                activity.hasMore = false;
                            }
                        } else {
                            activity.hasMore = false;
                            ToastUtil.show("未搜索到内容");
                        }
                    } catch (Exception e) {
                        // A parse failure also stops paging, so scrolling does not keep asking for
                        // the same page.
                        activity.hasMore = false;
                    }
                }
                return;
            }
            default: {
                try {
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
