/*
 * Thumbnail tap handler. It loads the tapped URL into the parent row's large ImageView held by the
 * adapter's ImageLoadCallback, and records the URL as the row's "imgUrl", which sharing then uses.
 */
package app.ui;

import android.view.View;

public final class PictureItemClickListener implements View.OnClickListener {
    public final PictureItemAdapter adapter;
    public final String imageUrl;

    public PictureItemClickListener(PictureItemAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        PictureItemAdapter.PictureItemListener listener = adapter.listener;
        // No null check, so the listener must already be an ImageLoadCallback when any tap
        // happens.
        ImageLoadCallback callback = (ImageLoadCallback) listener;
        com.bumptech.glide.Glide.with(callback.adapter.context).asDrawable().load(imageUrl).into(callback.imageView);
        callback.item.put("imgUrl", imageUrl);
    }
}
