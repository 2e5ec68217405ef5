/*
 * Glide transformation that center-crops the image to the requested size. It then paints the crop
 * through a shader into a rounded-rectangle path on a pooled ARGB_8888 bitmap. Corners are chosen
 * through the four public flags after construction; all start false, which gives square corners.
 * The disk cache key, equals and hashCode all cover the radius and all four flags, so each
 * combination is cached separately. Set the flags before handing the transform to Glide, because
 * changing them later changes its key and hash.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops an image to fill its view and rounds the corners that are switched on. */
public class RoundCornerTransform extends BitmapTransformation {
    public final float radius;
    public boolean cornerTopLeft;
    public boolean cornerTopRight;
    public boolean cornerBottomLeft;
    public boolean cornerBottomRight;

    public RoundCornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, and the pool returns transparent pixels, so the area
        // outside the path stays see-through.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float tl = cornerTopLeft ? radius : 0, tr = cornerTopRight ? radius : 0;
        float br = cornerBottomRight ? radius : 0, bl = cornerBottomLeft ? radius : 0;
        Path path = new Path();
        // Radii go as x,y pairs clockwise from the top-left corner. With radius 16 and only the
        // two top flags set, the array is {16,16,16,16,0,0,0,0}.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example: radius 16 with only the top-left flag set feeds the string
        // "RoundCornerTransform16.0truefalsefalsefalse".
        messageDigest.update(("RoundCornerTransform" + radius + cornerTopLeft + cornerTopRight + cornerBottomLeft
                + cornerBottomRight).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundCornerTransform)) return false;
        RoundCornerTransform other = (RoundCornerTransform) o;
        return other.radius == radius && other.cornerTopLeft == cornerTopLeft && other.cornerTopRight == cornerTopRight
                && other.cornerBottomLeft == cornerBottomLeft && other.cornerBottomRight == cornerBottomRight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(radius, cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
    }
}
