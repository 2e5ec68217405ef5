package drawable;

import android.graphics.drawable.Drawable;

import app.engine.Options;
import app.engine.ResourceDecoder;

import resource.DataFetcher;

public final class DrawableDecoder implements ResourceDecoder {
	@Override
	public final boolean handles(Object source, Options options) {
		Drawable drawable = (Drawable) source;
		return true;
	}

	@Override
	public final DataFetcher decode(Object source, int width, int height, Options options) {
		Drawable drawable = (Drawable) source;
		// A null source yields null, not a resource.
		return drawable != null ? new GenericDrawableResource(drawable) : null;
	}
}
