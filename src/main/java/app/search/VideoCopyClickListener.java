/*
 * Copies a video row's "content" text to the clipboard on tap, through a VideoCopyListener that
 * must be the adapter's listener. Its host fragment gates the copy with checkAccess and owns
 * clipData and the clipboard manager.
 */
package app.search;

import android.content.ClipData;
import android.view.View;

import app.searchresult.SearchVideoFragment;
import app.searchresult.VideoCopyListener;
import com.alibaba.fastjson.JSONObject;
import util.ToastUtil;

/**
 * 视频复制点击
 */
public final class VideoCopyClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final JSONObject item;

    @Override
    public final void onClick(View view) {
        VideoAdapter.VideoCallback callback = adapter.listener;
        if (callback != null) {
            // 回调由 VideoCopyListener 实现，复制到其页面持有的剪切板
            VideoCopyListener videoCopyListener = (VideoCopyListener) callback;
            if (videoCopyListener.host.checkAccess()) {
                // clipData is assigned on the host before setPrimaryClip reads it from there, so
                // these steps must stay in this order.
                videoCopyListener.host.clipData = ClipData.newPlainText("text", item.getString("content"));
                SearchVideoFragment host = videoCopyListener.host;
                host.clipboardManager.setPrimaryClip(host.clipData);
                ToastUtil.show("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
            }
        }
    }

    public VideoCopyClickListener(VideoAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

}
