/*
 * Share handler for a picture row. Once checkAccess passes, it takes the row's current "imgUrl"
 * and starts an ImageShareThread with it and new BitmapFactory options, so the share work runs off
 * the UI thread.
 */
package app.ui;

import android.view.View;

import android.graphics.BitmapFactory;

import share.ImageShareThread;

import app.content2.PictureActionCallback;

import com.alibaba.fastjson.JSONObject;

public final class ShareClickListener implements View.OnClickListener {
    public final PictureContentAdapter adapter;
    public final JSONObject item;
    public ShareClickListener(PictureContentAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PictureContentAdapter.PictureListener listener = adapter.listener;
        if (listener != null) {
            PictureActionCallback callback = (PictureActionCallback) listener;
            if (callback.fragment.checkAccess()) {
                try {
                    // requireActivity throws when the fragment is detached, and the catch turns
                    // that into a silent no-op before the thread starts.
                    callback.fragment.requireActivity();
                    String imgUrl = item.getString("imgUrl");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    new ImageShareThread(imgUrl, options).start();
                } catch (Exception e) {
                }
            }
        }
    }
}
