package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.photoview.PhotoView;

import engine.ImageEngine;
import gif.GifDrawable;

public final class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    public final void loadImage(Context context, String url, ImageView imageView) {
        Glide.c(context)
                .b(context)
                .k(url)
                .z(imageView);
    }

    // Loads the url as an animated GIF
    public final void loadPhoto(Context context, String url, PhotoView imageView) {
        RequestManager requestManager = Glide.c(context).b(context);
        new RequestBuilder<>(requestManager.a, requestManager, GifDrawable.class, requestManager.b)
                .w(RequestManager.l)
                .B(url)
                .z(imageView);
    }

}
