/*
 * Glide bitmap target that reports loading through an optional callback and shows each bitmap in
 * either a subsampling zoom view or a plain ImageView. onLoadStarted shows the indicator, while
 * onLoadFailed and setResource hide it, so each request's start is paired with one end.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;

public final class LargeImageTarget extends ImageViewTarget<Bitmap> {

    public final OnImageCompleteCallback loadCallback;
    public final SubsamplingScaleImageView largeImageView;
    public final ImageView imageView;

    public LargeImageTarget(ImageView view, OnImageCompleteCallback loadCallback, SubsamplingScaleImageView largeImageView, ImageView imageView) {
        super(view);
        this.loadCallback = loadCallback;
        this.largeImageView = largeImageView;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (loadCallback != null) {
            // The callback is optional, so each hook checks it for null before calling.
            loadCallback.onHideLoading();
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholderDrawable) {
        super.onLoadStarted(placeholderDrawable);
        if (loadCallback != null) {
            loadCallback.onShowLoading();
        }
    }

    @Override
    public final void setResource(Bitmap resource) {
        if (loadCallback != null) {
            loadCallback.onHideLoading();
        }
        // A null bitmap only hides the indicator and leaves both views as they were.
        if (resource != null) {
            // Images more than three times taller than wide go to the subsampling view
            boolean isLongImage = resource.getHeight() > resource.getWidth() * 3;
            // Exactly one of the two views ends up visible; a bitmap 1000 wide and 3001 high
            // counts as long, while 1000 by 3000 does not, because the test is strict.
            largeImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
            if (isLongImage) {
                largeImageView.setQuickScaleEnabled(true);
                largeImageView.setZoomEnabled(true);
                largeImageView.setDoubleTapZoomDuration(100);
                largeImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                largeImageView.setDoubleTapZoomDpi(2);
                // The image starts from a fixed state of scale 0 and center (0,0) at orientation 0
                // rather than from any saved view state.
                largeImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }
}
