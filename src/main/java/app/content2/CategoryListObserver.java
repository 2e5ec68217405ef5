package app.content2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * kind 0 appends a page of list rows. Any other kind starts the login dialog countdown after a
 * code is sent.
 */
public final class CategoryListObserver implements Observer {
    public final int kind;

    public final CategoryListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CategoryListFragment fragment = this.fragment;
                JSONObject jsonParams = (JSONObject) obj;
                // A nonzero code is ignored and leaves hasMore unchanged, so a later scroll can
                // request again.
                if (jsonParams.getLong("code").longValue() == 0) {
                    try {
                        int total = jsonParams.getJSONObject("data").getInteger("total").intValue();
                        JSONArray arr = jsonParams.getJSONObject("data").getJSONArray("rows");
                        // A missing or empty rows array marks the end of the list.
                        if (arr == null || arr.size() <= 0) {
                            fragment.hasMore = false;
                            return;
                        }
                        List javaList = arr.toJavaList(JSONObject.class);
                        fragment.adapter.addItems(javaList);
                        // A page with fewer than 20 rows is treated as the last one. Exactly 20
                        // rows keeps paging open.
                        if (arr.size() < 20) {
                            fragment.hasMore = false;
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        fragment.hasMore = false;
                        return;
                    }
                }
                return;
            default:
                CategoryListFragment fragment2 = this.fragment;
                JSONObject jsonParams2 = (JSONObject) obj;
                try {
                    // When no dialog is held, nothing happens.
                    LoginDialog loginDialog = fragment2.loginDialog;
                    if (loginDialog != null) {
                        loginDialog.startCountdown();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }

    public CategoryListObserver(CategoryListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
