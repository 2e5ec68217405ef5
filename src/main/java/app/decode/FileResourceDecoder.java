/*
 * An image-loading decoder that accepts a File source and wraps it unchanged in a
 * ByteOrFileResource. It ignores width, height and options.
 */
package app.decode;

import java.io.File;

import app.data.ByteOrFileResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileResourceDecoder implements ResourceDecoder {// Decoder that returns the file source wrapped as it is.

    @Override
    public final boolean handles(Object source, Options options) {
        // Casts the source to File and otherwise accepts every source.
        File file = (File) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        File file = (File) source;
        return new ByteOrFileResource(file);
    }

}
