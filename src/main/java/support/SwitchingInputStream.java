/*
 * Presents either a ByteBuffer or another InputStream through the InputStream API, with the mode
 * fixed by the constructor chosen. Buffer mode reads, skips and counts directly on the buffer's
 * position and remaining bytes. It supports mark and reset by storing a position in markPosition.
 * Stream mode forwards reads, skips and close to the wrapped stream. It reuses markPosition as the
 * value available() reports, which drops to 0 once a read reports end of stream.
 */
package support;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link InputStream} that reads either from a {@link ByteBuffer} or from another
 * {@link InputStream}.
 */
public final class SwitchingInputStream extends InputStream {

    // 0 reads from a ByteBuffer, 1 from another InputStream
    public final int mode;
    /**
     * Either the ByteBuffer or the InputStream, cast according to mode on each call.
     */
    public final Object source;
    // Buffer mode: the marked position, -1 when unset. Stream mode: the value of available().
    public int markPosition;

    public SwitchingInputStream(
        InputStream source
    ) {
        super();
        this.mode = 1;
        // available() reports this large value until a read returns -1, telling callers more data
        // may follow without knowing how much.
        this.markPosition = 1073741824; //1 << 30;
        this.source = source;
    }

    public SwitchingInputStream(
        ByteBuffer source
    ) {
        super();
        this.mode = 0;
        // -1 means no mark has been taken yet, and reset() rejects it.
        this.markPosition = -1;
        this.source = source;
    }

    @Override
    public int read(SwitchingInputStream this) throws IOException {
        switch (mode) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                // Masking with 0xff turns a signed byte such as -1 into 255, so -1 is returned
                // only when the buffer is empty.
                return !buffer.hasRemaining() ? -1 : buffer.get() & 0xff;
            }
            default: {
                InputStream stream = (InputStream) source;

                //Delegate to internal input instance
                final int result = stream.read();

                //Once EOF is reached, report nothing available
                if (result == -1) {
                    // From here on available() returns 0 instead of the initial large value.
                    markPosition = 0;
                }
                return result;
            }
        }
    }

    @Override
    public int read(SwitchingInputStream this, byte[] buffer) throws IOException {
        switch (mode) {
            case 1: {
                InputStream stream = (InputStream) source;

                //Delegate to internal input instance
                final int result = stream.read(buffer);

                //Once EOF is reached, report nothing available
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
            default:
                // The base class forwards this to read(buffer, 0, buffer.length), which reaches
                // the buffer branch of the three-argument read.
                return super.read(buffer);
        }
    }

    @Override
    public int read(SwitchingInputStream this, byte[] buffer, int offset, int length) throws IOException {
        final int result;

        switch (mode) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) source;
                if (!byteBuffer.hasRemaining()) {
                    result = -1;
                } else {
                    // Copies no more than what remains: asking for 10 bytes with 4 left copies 4,
                    // returns 4 and moves the position by 4.
                    result = Math.min(length, byteBuffer.remaining());
                    byteBuffer.get(buffer, offset, result);
                }
                return result;
            }
            default: {
                InputStream stream = (InputStream) source;

                //Delegate to internal input instance
                result = stream.read(buffer, offset, length);

                //Once EOF is reached, report nothing available
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
        }
    }

    @Override
    public int available(SwitchingInputStream this) {
        switch (mode) {
            case 0:
                // The exact count of unread bytes, taken from the buffer's position and limit.
                return ((ByteBuffer) source).remaining();
            default:
                return markPosition;
        }
    }

    @Override
    public void close(SwitchingInputStream this) throws IOException {
        switch (mode) {
            case 1:
                //Delegate to internal input instance
                ((InputStream) source).close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public void mark(SwitchingInputStream this, int readLimit) {
        switch (mode) {
            case 0:
                // Mark and reset lock on this stream, so storing and restoring a position cannot
                // interleave. readLimit is ignored because the buffer keeps every byte.
                synchronized (this) {
                    markPosition = ((ByteBuffer) source).position();
                }
                return;
            default:
                // InputStream's own mark does nothing, and markSupported reports false in this
                // mode.
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public boolean markSupported(SwitchingInputStream this) {
        switch (mode) {
            case 0:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override
    public void reset(SwitchingInputStream this) throws IOException {
        switch (mode) {
            case 0:
                synchronized (this) {
                    int mark = this.markPosition;
                    // Resetting without a prior mark fails instead of moving the position.
                    if (mark == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer) (ByteBuffer) source).position(mark);
                }
                return;
            default:
                // The base reset throws IOException, since stream mode keeps no mark.
                super.reset();
                return;
        }
    }

    @Override
    public long skip(SwitchingInputStream this, long count) throws IOException {
        switch (mode) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                long skipped;
                if (!buffer.hasRemaining()) {
                    // An empty buffer reports -1 here rather than 0.
                    skipped = -1L;
                } else {
                    // Skipping 100 with 30 left moves the position by 30 and returns 30.
                    skipped = Math.min(count, buffer.remaining());
                    ((Buffer) buffer).position((int) (buffer.position() + skipped));
                }
                return skipped;
            }
            default: {
                InputStream stream = (InputStream) source;

                //Delegate to internal input instance
                return stream.skip(count);
            }
        }
    }

}
