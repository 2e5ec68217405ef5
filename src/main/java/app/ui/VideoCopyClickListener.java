/*
 * Copy handler for a video row. A set listener is cast to VideoActionCallback. When checkAccess
 * passes, the row's "content" text goes into the fragment's clipData and becomes the primary clip
 * through its clipboardManager, and a toast confirms it.
 */
package app.ui;

import android.content.ClipData;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import app.content2.VideoActionCallback;
import app.content2.VideoFragment;

import util.ToastUtil;

public final class VideoCopyClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final JSONObject item;
    public VideoCopyClickListener(VideoAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Read at click time; a null listener leaves the tap unhandled, and any other type than
        // VideoActionCallback fails the cast.
        VideoAdapter.VideoListener listener = adapter.listener;
        if (listener != null) {
            VideoActionCallback callback = (VideoActionCallback) listener;
            if (callback.fragment.checkAccess()) {
                callback.fragment.clipData = ClipData.newPlainText("text", item.getString("content"));
                VideoFragment fragment = callback.fragment;
                fragment.clipboardManager.setPrimaryClip(fragment.clipData);
                ToastUtil.show("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
            }
        }
    }
}
