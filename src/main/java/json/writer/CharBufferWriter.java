/*
 * Buffers characters in a fixed 128-char array and passes them to the wrapped writer in blocks, so
 * many small writes become fewer calls on `out`. Writes too large for the buffer go straight to
 * `out` once the buffered text has been written ahead of them.
 */
package json.writer;

import java.io.IOException;
import java.io.Writer;

public final class CharBufferWriter extends Writer {

    public final Writer out;
    public final char[] buffer;
    public int count;

    public CharBufferWriter(Writer out) {
        this.count = 0;
        this.out = out;
        // Capacity is fixed at 128; every write path compares against this length.
        this.buffer = new char[128];
    }

    @Override
    public final void write(int c) throws IOException {
        // Flushes only when the buffer is full, i.e. count is 128.
        if (this.count > this.buffer.length - 1) {
            this.flush();
        }

        this.buffer[this.count++] = (char) c;
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        // Example: count 100, len 40 gives 100 > 88, so it flushes and then copies into the
        // emptied buffer; len 200 flushes and writes directly.
        if (this.count > this.buffer.length - len) {
            this.flush();
            if (len > this.buffer.length) {
                this.out.write(cbuf, off, len);
                return;
            }
        }

        System.arraycopy(cbuf, off, this.buffer, this.count, len);
        this.count += len;
    }

    @Override
    public final void write(String str, int off, int len) throws IOException {
        if (this.count > this.buffer.length - len) {
            this.flush();
            if (len > this.buffer.length) {
                this.out.write(str, off, len);
                return;
            }
        }

        str.getChars(off, off + len, this.buffer, this.count);
        this.count += len;
    }

    /**
     * Writes pending chars to `out` but does not call `out.flush()`.
     */
    @Override
    public final void flush() throws IOException {
        this.out.write(this.buffer, 0, this.count);
        this.count = 0;
    }

    @Override
    public final void close() {}
}
