/*
 * Glide target that wraps each loaded bitmap in a RoundedBitmapDrawable with an 8-pixel corner
 * radius and puts it into the stored ImageView.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedImageTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final void setResource(Bitmap resource) {
        // The context's resources give the drawable its target density.
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // Apply a corner radius of 8
        if (roundedBitmapDrawable.getCornerRadius() != 8.0F) {
            roundedBitmapDrawable.setCornerRadius(8.0F);
            // A redraw is requested only when the radius actually changed.
            roundedBitmapDrawable.invalidateSelf();
        }
        // The drawable goes to the imageView field, which need not be the view given to the
        // superclass.
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
