package app.ui;

import android.widget.ImageView;

import json.JsonParams;

/**
 * Holds the main image view and item so a thumbnail tap can replace the large image and the item's
 * "imgUrl".
 */
public final class ImageLoadCallback implements PictureItemAdapter.PictureItemListener {
    public final PictureContentAdapter adapter;
    public final ImageView imageView;
    public final JsonParams item;
    public ImageLoadCallback(PictureContentAdapter adapter, ImageView imageView, JsonParams item) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
    }
}
