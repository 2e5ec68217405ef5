package util;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureExternalPreviewActivity$b_2$a;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import callback.ImageLoadCallback;
import longimage.ImageSource;
import longimage.ImageViewState;
import target.ImageTarget;

public final class LargeImageTarget extends ImageTarget {

    public final ImageLoadCallback loadCallback;
    public final SubsamplingScaleImageView largeImageView;
    public final ImageView imageView;

    public LargeImageTarget(PhotoView view, PictureExternalPreviewActivity$b_2$a loadCallback, SubsamplingScaleImageView largeImageView, PhotoView imageView) {
        super(view);
        this.loadCallback = loadCallback;
        this.largeImageView = largeImageView;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (loadCallback != null) {
            ((PictureExternalPreviewActivity$b_2$a) loadCallback).this$1.this$0.b();
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholderDrawable) {
        super.onLoadStarted(placeholderDrawable);
        if (loadCallback != null) {
            ((PictureExternalPreviewActivity$b_2$a) loadCallback).this$1.this$0.l();
        }
    }

    @Override
    public final void setResource(Object resource) {
        Bitmap blob = (Bitmap) resource;
        if (loadCallback != null) {
            ((PictureExternalPreviewActivity$b_2$a) loadCallback).this$1.this$0.b();
        }
        if (blob != null) {
            // Images more than three times taller than wide go to the subsampling view
            boolean eqLongImage = blob.getHeight() > blob.getWidth() * 3;
            largeImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                largeImageView.setQuickScaleEnabled(true);
                largeImageView.setZoomEnabled(true);
                largeImageView.setDoubleTapZoomDuration(100);
                largeImageView.setMinimumScaleType(2);
                largeImageView.setDoubleTapZoomDpi(2);
                largeImageView.A(new ImageSource(blob), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
            } else {
                imageView.setImageBitmap(blob);
            }
        }
    }
}
