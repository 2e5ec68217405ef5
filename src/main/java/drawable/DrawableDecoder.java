/*
 * Glide decoder that accepts any Drawable source and wraps it unchanged in a
 * GenericDrawableResource.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder {
	@Override
	public final boolean handles(Object source, Options options) {
		// The cast alone rejects non-Drawable sources with ClassCastException. A null source
		// passes the cast, so handles() returns true for it.
		Drawable drawable = (Drawable) source;
		return true;
	}

	@Override
	public final Resource decode(Object source, int width, int height, Options options) {
		Drawable drawable = (Drawable) source;
		// A null source yields a null resource.
		return drawable != null ? new GenericDrawableResource(drawable) : null;
	}
}
