/*
 * Handles two results for CategoryListFragment, picking the branch by kind. Kind 0 takes a page of
 * category posts: it appends the rows to the adapter and sets hasMore false when the paging has
 * ended. Any other kind starts the countdown on the fragment's dialog after an SMS-code reply.
 */
package app.content2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class CategoryListObserver implements Observer {
    public final int kind;

    public final CategoryListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                JSONObject result = (JSONObject) obj;
                // A non-zero code is ignored, and hasMore stays as it was, so a later scroll can
                // ask again.
                if (result.getLong("code").longValue() == 0) {
                    try {
                        // If data or total is missing, the exception is caught below and paging
                        // stops.
                        int total = result.getJSONObject("data").getInteger("total").intValue();
                        JSONArray pageRows = result.getJSONObject("data").getJSONArray("rows");
                        if (pageRows == null || pageRows.size() <= 0) {
                            fragment.hasMore = false;
                            return;
                        }
                        List items = pageRows.toJavaList(JSONObject.class);
                        fragment.adapter.addItems(items);
                        // A page of 20 is taken to mean more may follow. For example, 20 rows
                        // leave hasMore true, while 13 rows are appended and end the paging.
                        if (pageRows.size() < 20) {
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
                try {
                    LoginDialog loginDialog = fragment.loadingDialog;
                    if (loginDialog != null) {
                        loginDialog.startCountdown();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    public CategoryListObserver(CategoryListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
