package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import drawable.RoundedDrawable;
import target.BitmapTarget;

public final class RoundedImageTarget extends BitmapTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final void setResource(Bitmap aImg) {
        RoundedDrawable roundedBitmapDrawable = new RoundedDrawable(context.getResources(), aImg);
        // Apply a corner radius of 8
        if (roundedBitmapDrawable.cornerRadius != 8.0F) {
            roundedBitmapDrawable.paint.setShader(roundedBitmapDrawable.shader);
            roundedBitmapDrawable.cornerRadius = 8.0F;
            roundedBitmapDrawable.invalidateSelf();
        }
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
