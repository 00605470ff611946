/*
 * Caps how many bytes can be read from a file stream. Both read methods count down the shared
 * remaining value and return -1 once it reaches zero. close releases the wrapped stream and zeroes
 * the count.
 */
package app.packs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream wrapped;
    public long remaining;

    public LimitedInputStream(FileInputStream fileInputStream, long limit) {
        this.wrapped = fileInputStream;
        this.remaining = limit;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.wrapped.close();
        this.remaining = 0L;
    }

    @Override
    public final int read() throws IOException {
        long left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        this.remaining = left + ((long) (-1));
        return this.wrapped.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        long requested = length;
        // The request is cut to what is left, so with 10 bytes left a 64-byte request reads at
        // most 10.
        int read = this.wrapped.read(buffer, offset, (int) Math.min(requested, left));
        if (read != -1) {
            this.remaining -= (long) read;
        }
        return read;
    }
}
