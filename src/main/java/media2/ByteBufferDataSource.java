/*
 * Serves media bytes from an in-memory ByteBuffer through MediaDataSource, so a player can read
 * chunks at any offset. Each readAt moves the buffer's own position, and the reported size is the
 * buffer limit.
 */
package media2;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // Reading at or past the limit reports end of stream as -1. For example, position 100 on a
        // 100-byte buffer returns -1.
        if (position >= this.buffer.limit()) {
            return -1;
        }

        ((Buffer) this.buffer).position((int) position);
        // Reads are clipped to what remains. For example, size 64 at position 90 of 100 returns
        // 10.
        int readSize = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, readSize);
        return readSize;
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final void close() {
    }

}
