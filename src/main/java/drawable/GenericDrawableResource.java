package drawable;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
	public GenericDrawableResource(Drawable drawable) {
		super(drawable);
	}

	@Override
	public final int getSize() {
		// A 10x20 drawable gives 800 bytes.
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		// 4 bytes per pixel for ARGB_8888 Bitmaps, at least 1 when there is no intrinsic size.
		return Math.max(1, width * height * 4);
	}

	@Override
	public final Class<Drawable> getResourceClass() {
		// Reports the runtime subclass, not plain Drawable.
		return (Class<Drawable>) drawable.getClass();
	}

	@Override
	public final void recycle() {
		// Do nothing.
	}
}
