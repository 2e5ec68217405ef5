/*
 * Copies an item's "content" text to the clipboard when its copy icon is tapped. The adapter's
 * listener must be a CopyWritingListener, whose fragment supplies the access check, the clipData
 * field and the clipboard manager; nothing happens when the listener is null or the check fails.
 */
package app.search;

import android.content.ClipData;
import android.view.View;

import app.searchresult.SearchCopyWritingFragment;
import app.searchresult.CopyWritingListener;
import com.alibaba.fastjson.JSONObject;
import util.ToastUtil;

/**
 * 复制文案点击
 */
public final class CopyTextListener implements View.OnClickListener {

    public final CopyWritingAdapter adapter;
    public final JSONObject item;

    @Override
    public final void onClick(View view) {
        // The listener is read at tap time, so one set on the adapter after binding still takes
        // effect; when it is null, the copy and the toast are skipped.
        CopyWritingAdapter.CopyWritingCallback callback = adapter.listener;
        if (callback != null) {
            // 回调由 CopyWritingListener 实现，复制到其页面持有的剪切板
            CopyWritingListener copyWritingListener = (CopyWritingListener) callback;
            if (copyWritingListener.fragment.checkAccess()) {
                copyWritingListener.fragment.clipData = ClipData.newPlainText("text", item.getString("content"));
                SearchCopyWritingFragment fragment = copyWritingListener.fragment;
                fragment.clipboardManager.setPrimaryClip(fragment.clipData);
                ToastUtil.show("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
            }
        }
    }

    public CopyTextListener(CopyWritingAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

}
