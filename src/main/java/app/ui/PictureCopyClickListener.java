/*
 * Copy handler for a picture row. When the fragment's checkAccess passes, it wraps the row's
 * "content" text in a plain-text ClipData stored on the fragment, sets it as the clipboard's
 * primary clip, then shows a toast.
 */
package app.ui;

import android.content.ClipData;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import app.content2.PictureFragment;
import app.content2.PictureActionCallback;

import util.ToastUtil;

public final class PictureCopyClickListener implements View.OnClickListener {
    public final PictureContentAdapter adapter;
    public final JSONObject item;
    public PictureCopyClickListener(PictureContentAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Looked up per click; with no listener set the tap is ignored.
        PictureContentAdapter.PictureListener listener = adapter.listener;
        if (listener != null) {
            // The listener must be a PictureActionCallback; any other PictureListener causes a
            // ClassCastException here.
            PictureActionCallback callback = (PictureActionCallback) listener;
            if (callback.fragment.checkAccess()) {
                // Kept on the fragment before use, so the fragment holds the most recently copied
                // clip.
                callback.fragment.clipData = ClipData.newPlainText("text", item.getString("content"));
                PictureFragment fragment = callback.fragment;
                fragment.clipboard.setPrimaryClip(fragment.clipData);
                ToastUtil.show("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
            }
        }
    }
}
