/*
 * Base Glide resource for Drawables. The constructor refuses a null drawable. get() hands out a
 * fresh drawable built from the ConstantState when one exists, and the stored instance otherwise.
 */
package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
	public final T drawable;

	public DrawableResource(T drawable) {
		Preconditions.checkNotNull(drawable);
		this.drawable = drawable;
	}

	@Override
	public final Object get() {
		T result = drawable;
		Drawable.ConstantState state = result.getConstantState();
		// Not all Drawables have ConstantStates.
		result = state == null ? result : (T) state.newDrawable();
		return result;
	}

	@Override
	public void initialize() {
		T drawable = this.drawable;
		// The bitmap of a BitmapDrawable, or the first frame of a GifDrawable, is asked to prepare
		// for drawing before its first draw. Other drawable types are left unchanged.
		if (drawable instanceof BitmapDrawable) {
			((BitmapDrawable) drawable).getBitmap().prepareToDraw();
		} else if (drawable instanceof GifDrawable) {
			((GifDrawable) drawable).getFirstFrame().prepareToDraw();
		}
	}
}
