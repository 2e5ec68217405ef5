/*
 * Handles a tap on a search result. With no stored token it shows the search page's login dialog;
 * otherwise it opens MakeVideoActivity with the item's "videoId".
 */
package app.search;

import android.content.Intent;

import click.ClickAction;
import com.selraren.cn.page.make.MakeVideoActivity;
import com.selraren.cn.page.search.SearchActivity;
import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONObject;
import app.search2.PopupCallback;
import app.search2.SearchCallback;
import util.PreferenceStore;

public final class ResultClickListener extends ClickAction {

    public final ResultAdapter adapter;
    public final JSONObject item;

    @Override
    public final void onClick() {
        // An empty token means not logged in. The tap then ends here without opening the video
        // page, even when no listener is set.
        if (PreferenceStore.getPreference("", "token").equals("")) {
            // 未登录时显示登录弹窗
            ResultAdapter.ResultCallback callback = adapter.listener;
            if (callback != null) {
                SearchActivity activity = ((SearchCallback) callback).activity;
                // The dialog is created once per activity and reused, and its listener is replaced
                // on each show.
                if (activity.loginDialog == null) {
                    activity.loginDialog = new LoginDialog(activity);
                }
                LoginDialog loginDialog = activity.loginDialog;
                loginDialog.listener = new PopupCallback(activity);
                loginDialog.show();
            }
            return;
        }
        adapter.context.startActivity(new Intent(adapter.context, MakeVideoActivity.class)
                .putExtra("videoId", item.getIntValue("videoId")));
    }

    public ResultClickListener(ResultAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

}
