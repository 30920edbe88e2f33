/*
 * Collects, for its owning LineReader, the bytes of a line that spans several reads, and decodes
 * them with the owner's charset minus one trailing carriage return.
 */
package app.lines;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader owner;

    public LineBuffer(LineReader lineReader, int size) {
        super(size);
        this.owner = lineReader;
    }

    @Override
    public final String toString() {
        int length;
        // count is the number of bytes written. For 4 bytes ending in 13 only the first 3 are
        // decoded, and a count of 0 yields an empty string.
        int count = this.count;
        // Drop a trailing carriage return
        if (count <= 0 || this.buf[count - 1] != 13) {
            length = count;
        } else {
            length = count - 1;
        }
        try {
            return new String(this.buf, 0, length, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
