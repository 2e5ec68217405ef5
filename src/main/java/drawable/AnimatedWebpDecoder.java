/*
 * Decodes animated WebP images for Glide through the platform ImageDecoder and wraps the result as
 * a Glide Resource. Two ResourceDecoder adapters, one for ByteBuffer sources and one for
 * InputStream sources, read from the outer decoder's header parsers, and the stream adapter also
 * uses its array pool. Each adapter's handles() accepts a source only when the header parsers
 * report ANIMATED_WEBP. Its decode() then turns the source into an ImageDecoder.Source and calls
 * the static decodeAnimated. The resource reports an estimated byte size and stops the animation
 * when it is recycled.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.Source;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

public final class AnimatedWebpDecoder {
	public final ArrayPool arrayPool;
	public final List<ImageHeaderParser> parsers;

	public AnimatedWebpDecoder(ArrayList<ImageHeaderParser> parsers, ArrayPool arrayPool) {
		this.parsers = parsers;
		this.arrayPool = arrayPool;
	}

	public static AnimatedWebpDecoder.AnimatedWebpResource decodeAnimated(ImageDecoder.Source source,
	                                                                   int targetWidth,
	                                                                   int targetHeight,
	                                                                   Options options) throws IOException {
		// The Glide listener is given the target size and options, so it can shape the decode once
		// the header has been read.
		Drawable decoded = ImageDecoder.decodeDrawable(source,
				new DefaultOnHeaderDecodedListener(targetWidth, targetHeight, options));
		// A drawable that is not an AnimatedImageDrawable is turned into an IOException, so the
		// caller never gets a non-animated result from this path.
		if (!(decoded instanceof AnimatedImageDrawable))
			throw new IOException(
					"Received unexpected drawable type for animated webp, failing: " + decoded);
		return new AnimatedWebpDecoder.AnimatedWebpResource((AnimatedImageDrawable) decoded);
	}

	public static final class ByteBufferDecoder implements ResourceDecoder {
		public final AnimatedWebpDecoder decoder;

		public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
			this.decoder = decoder;
		}

		@Override
		public final boolean handles(Object source, Options options) throws IOException {
			// The source must be a ByteBuffer; any other type throws ClassCastException.
			ByteBuffer buffer = (ByteBuffer) source;
			return ImageHeaderParserUtils.getType(decoder.parsers, buffer)
			       == ImageHeaderParser.ImageType.ANIMATED_WEBP;
		}

		@Override
		public final Resource decode(Object source, int targetWidth, int targetHeight, Options options)
				throws IOException {
			Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
			// The only effect of this line is a NullPointerException when decoder is null. The
			// decode itself is static and does not use the instance.
			decoder.getClass();
			return AnimatedWebpDecoder.decodeAnimated(imageSource, targetWidth, targetHeight, options);
		}
	}

	public static final class StreamDecoder implements ResourceDecoder {
		public final AnimatedWebpDecoder decoder;

		public StreamDecoder(AnimatedWebpDecoder decoder) {
			this.decoder = decoder;
		}

		@Override
		public final boolean handles(Object source, Options options) throws IOException {
			InputStream is = (InputStream) source;
			// Reading the header from a stream borrows temporary buffers from the shared array
			// pool.
			return ImageHeaderParserUtils.getType(decoder.parsers, is, decoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
		}

		@Override
		public final Resource decode(Object source, int targetWidth, int targetHeight, Options options)
				throws IOException {
			// The whole stream is read into memory first, because the source is built from a
			// ByteBuffer. Memory use therefore grows with the encoded file size.
			ByteBuffer buffer = ByteBufferUtil.fromStream((InputStream) source);
			final Source imageSource = ImageDecoder.createSource(buffer);
			// This only throws a NullPointerException if decoder is null. The static call that
			// follows ignores the instance.
			decoder.getClass();
			return AnimatedWebpDecoder.decodeAnimated(imageSource, targetWidth, targetHeight, options);
		}
	}

	public static final class AnimatedWebpResource implements Resource {
		public final AnimatedImageDrawable drawable;

		public AnimatedWebpResource(AnimatedImageDrawable drawable) {
			this.drawable = drawable;
		}

		@Override
		public final int getSize() {
			// For a 100x50 drawable with 4 bytes per pixel, the size is 100 * 50 * 2 * 4 = 40,000
			// bytes.
			return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 2
			       * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888);
		}

		@Override
		public final Class<Drawable> getResourceClass() {
			// The class is reported as the general Drawable type, not AnimatedImageDrawable.
			return Drawable.class;
		}

		@Override
		public final Object get() {
			// Every call returns the same drawable instance that is held in the field.
			return drawable;
		}

		@Override
		public final void recycle() {
			// The animation is stopped and then its callbacks are cleared, so a recycled resource
			// no longer notifies listeners.
			drawable.stop();
			drawable.clearAnimationCallbacks();
		}
	}
}
