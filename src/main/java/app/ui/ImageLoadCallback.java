/*
 * Ties a picture row's large ImageView, its JSONObject and the owning adapter to a
 * PictureItemAdapter, so thumbnail taps can update them.
 */
package app.ui;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

public final class ImageLoadCallback implements PictureItemAdapter.PictureItemListener {
    public final PictureContentAdapter adapter;
    public final ImageView imageView;
    public final JSONObject item;
    public ImageLoadCallback(PictureContentAdapter adapter, ImageView imageView, JSONObject item) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
    }
}
