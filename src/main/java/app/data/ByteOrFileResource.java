/*
 * Glide resource that holds either a byte array or a file, and the kind field records which one.
 * get returns the held object. The size is the array length for bytes and 1 for a file. recycle
 * frees nothing.
 */
package app.data;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class ByteOrFileResource implements Resource
{
    // 0: data is a byte array, 1: data is a file
    public final int kind;

    public final Object data;

    public ByteOrFileResource (final byte[] data)
    {
        kind = 0;
        // Glide's checkNotNull rejects a null array, so no resource is created for it.
        Preconditions.checkNotNull (data);
        this.data = data;
    }

    public ByteOrFileResource (final File file)
    {
        kind = 1;
        Preconditions.checkNotNull (file);
        this.data = file;
    }

    @Override
    public final Object get ()
    {
        switch (kind) {
            case 0: return (byte[]) data;
            default: return data;
        }
    }

    @Override
    public final void recycle ()
    {
    }

    @Override
    public final Class getResourceClass ()
    {
        switch (kind) {
            case 0: return byte[].class;
            // For a file, the class comes from the runtime object, so a File subclass is reported
            // as that subclass.
            default: return data.getClass();
        }
    }

    @Override
    public final int getSize ()
    {
        switch (kind) {
            case 0: return ((byte[]) data).length;
            default: return 1;
        }
    }
}
