/*
 * Observes two kinds of JSON response for SearchActivity, chosen by the mode given at
 * construction. Mode 0 turns a keyword list into clickable views in keywordsLayout, each wired to
 * a KeywordClickListener. Any other mode treats the value as a login response: it closes the login
 * dialog, then stores the token or shows a failure toast.
 */
package app.search2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.selraren.cn.R;
import com.selraren.cn.page.search.SearchActivity;

import app.dialog.LoginDialog;

import util.PreferenceStore;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import util.ToastUtil;

public final class SearchActivityObserver implements Observer {
    public final int mode;
    public final SearchActivity activity;

    public SearchActivityObserver(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o)
    {
        switch (mode) {
            case 0: {
                // 加载搜索关键词
                JSONObject jsonParams = (JSONObject) o;
                // Only a code of 0 adds views; other codes are ignored, and a response without a
                // code makes longValue() throw.
                if (jsonParams.getLong("code").longValue() == 0L) {
                    // An exception partway through ends the loop, but views already added stay in
                    // keywordsLayout.
                    try {
                        JSONArray jsonArray = jsonParams.getJSONArray("data");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            String keyword = jsonArray.getJSONObject(i).getString("name");
                            // The view is inflated with no parent and not attached, then added
                            // below, so keywordsLayout supplies its layout params.
                            View view = LayoutInflater.from(activity).inflate(R.layout.item_search_key_words, null, false);
                            ((TextView) view.findViewById(R.id.txtSearchKey)).setText(keyword);
                            activity.binding.keywordsLayout.addView(view);
                            view.setOnClickListener(new KeywordClickListener(activity, keyword));
                        }
                    } catch (Exception e) {}
                }
                return;
            }
            default: {
                // 登录结果
                JSONObject jsonParams = (JSONObject) o;
                // The dialog is closed whether or not the login succeeded.
                LoginDialog loginDialog = activity.loginDialog;
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                if (jsonParams.getLong("code").longValue() == 0L) {
                    // Passes data.jwt and the key "token" to PreferenceStore; a success response
                    // without a data object throws here.
                    PreferenceStore.putPreference(jsonParams.getJSONObject("data").getString("jwt"), "token");
                } else {
                    ToastUtil.show("登录失败");
                }
                return;
            }
        }
    }
}
