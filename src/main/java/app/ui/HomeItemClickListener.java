/*
 * Click action for a home list card. If the stored token reads as "", it shows the fragment's
 * LoginDialog with a new CategoryLoginListener attached. Otherwise it opens MakeVideoActivity and
 * passes the row's "videoId" as an int extra.
 */
package app.ui;

import android.content.Intent;

import com.selraren.cn.page.make.MakeVideoActivity;

import click.ClickAction;

import util.PreferenceStore;

import app.dialog.LoginDialog;

import com.alibaba.fastjson.JSONObject;

import app.content2.CategoryLoginListener;
import app.content2.CategoryListFragment;
import app.content2.ListItemListener;

public final class HomeItemClickListener extends ClickAction {
    public final HomeListAdapter adapter;
    public final JSONObject item;
    public HomeItemClickListener(HomeListAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick() {
        // A token equal to "" counts as logged out and stops before navigation.
        Object token = PreferenceStore.getPreference("", "token");
        if (token.equals("")) {
            // Not logged in: show the login dialog instead
            HomeListAdapter.HomeListener listener = adapter.listener;
            if (listener != null) {
                CategoryListFragment fragment = ((ListItemListener) listener).fragment;
                // Built lazily and cached on the fragment, so repeated taps reuse one dialog; only
                // its listener is replaced on each tap.
                if (fragment.loadingDialog == null) {
                    fragment.loadingDialog = new LoginDialog(fragment.requireContext());
                }
                LoginDialog loginDialog = fragment.loadingDialog;
                loginDialog.listener = new CategoryLoginListener(fragment);
                loginDialog.show();
            }
            // Returns even with no listener, so a logged-out tap never opens the video screen.
            return;
        }

        adapter.context.startActivity(new Intent(adapter.context, MakeVideoActivity.class)
                .putExtra("videoId", item.getIntValue("videoId")));
    }
}
