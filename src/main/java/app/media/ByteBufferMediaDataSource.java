/*
 * Exposes an in-memory ByteBuffer as a MediaDataSource, so media readers can pull bytes at any
 * offset; the size is the buffer's limit and close releases nothing.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {

    }

    @Override
    public final long getSize() {
        return buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] destination, int offset, int size) {
        ByteBuffer byteBuffer = buffer;
        // A position at or past the limit means end of data, which is signalled by returning -1.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ((Buffer)byteBuffer).position((int)position);
        // The copy is clamped to the bytes left: with limit 100, position 90 and size 20, ten
        // bytes are copied and 10 is returned.
        int remaining = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(destination, offset, remaining);
        return remaining;
    }

}
