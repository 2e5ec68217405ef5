/*
 * Click handler for the copy icon of a CopyContentAdapter row. It reads the adapter's listener
 * when clicked and casts it to CopyWritingCallback. When the fragment's checkAccess passes, the
 * row's "content" text goes into the fragment's clipData and onto the clipboard, and a toast
 * follows.
 */
package app.ui;

import android.content.ClipData;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import app.content2.CopyWritingCallback;
import app.content2.CopyWritingFragment;

import util.ToastUtil;

public final class CopyClickListener implements View.OnClickListener {
    public final CopyContentAdapter adapter;
    public final JSONObject item;
    public CopyClickListener(CopyContentAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Read per click, so a listener set after binding still applies; null makes the tap do
        // nothing.
        CopyContentAdapter.CopyListener listener = adapter.listener;
        if (listener != null) {
            CopyWritingCallback callback = (CopyWritingCallback) listener;
            if (callback.fragment.checkAccess()) {
                callback.fragment.clipData = ClipData.newPlainText("text", item.getString("content"));
                CopyWritingFragment fragment = callback.fragment;
                fragment.clipboardManager.setPrimaryClip(fragment.clipData);
                ToastUtil.show("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
            }
        }
    }
}
