/*
 * Splits an ASCII byte stream into lines that end in a line feed, and drops a carriage return just
 * before it. readLine refills the shared buffer when it is empty and scans it for a line feed. If
 * none is found, it copies the bytes into a growing stream across further reads until one appears.
 * Both methods lock on the input stream. close nulls the buffer, so later readLine calls throw. At
 * end of input readLine throws EOFException, and any trailing bytes with no line feed are never
 * returned.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines through an 8192-byte buffer, where pos to end is the unread part. Only a charset
 * equal to StandardCharsets.US_ASCII is accepted.
 */
public final class LineReader implements Closeable {
    public byte[] buffer;
    public final InputStream in;
    public final Charset charset;
    public int pos;
    public int end;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            // Throwing null raises NullPointerException, so a null charset fails before any field
            // is set.
            throw null;
        } else if (charset.equals(StandardCharsets.US_ASCII)) {
            this.in = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            // A null buffer marks the reader as closed, so a second close does not close the
            // stream again.
            if (this.buffer != null) {
                this.buffer = null;
                this.in.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            byte[] bytes = this.buffer;
            if (bytes == null) {
                throw new IOException("LineReader is closed");
            }
            // pos >= end means nothing is left unread, so the buffer is refilled from offset 0.
            if (this.pos >= this.end) {
                int read = this.in.read(bytes, 0, bytes.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            // Fast path: the line ends inside the current buffer.
            for (int i = this.pos; i != this.end; i++) {
                if (this.buffer[i] == 10) {
                    // Drop a carriage return that precedes the line feed.
                    int lineEnd = (i == this.pos || this.buffer[i - 1] != 13) ? i : i - 1;
                    String line = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // Slow path: the buffer holds no line feed. The capacity is the leftover byte count
            // plus 80 bytes of headroom.
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                @Override
                public final String toString() {
                    // The carriage return is removed here rather than in the scan because it can
                    // end one fill while the line feed opens the next.
                    int length = (this.count > 0 && this.buf[this.count - 1] == 13) ? this.count - 1 : this.count;
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(this.buffer, this.pos, this.end - this.pos);
                // The buffer is marked empty before reading. If read throws, the next call then
                // refills instead of returning bytes already copied into out.
                this.end = -1;
                int read = this.in.read(this.buffer, 0, this.buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                for (int i = 0; i != this.end; i++) {
                    if (this.buffer[i] == 10) {
                        // When the line feed is the first byte of the fill, there is nothing more
                        // to copy.
                        if (i != this.pos) {
                            out.write(this.buffer, this.pos, i - this.pos);
                        }
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
