/*
 * Adapts Glide to the picture library's ImageEngine: each method starts a Glide request from the
 * context and url and sends the result to a view or a custom target. Bitmap requests go through
 * LargeImageTarget for long-image switching or RoundedImageTarget for folder covers, while the
 * plain and grid loads let Glide choose the decoded type.
 */
package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    public final void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    // Loads the url as a bitmap; a long image goes to longImageView, see LargeImageTarget
    @Override
    public final void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // imageView is passed twice: once as Glide's target view and once as the view the target
        // fills when the bitmap is not long.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new LargeImageTarget(imageView, callback, longImageView, imageView));
    }

    // Folder cover with rounded corners, see RoundedImageTarget
    @Override
    public final void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new RoundedImageTarget(imageView, context, imageView));
    }

    /**
     * Builds the same request as the three-argument loadImage.
     */
    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    // Loads the url as an animated GIF
    public final void loadPhoto(Context context, String url, PhotoView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

}
