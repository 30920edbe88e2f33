/*
 * Reads LF- or CRLF-terminated lines from a file stream through an 8192-byte buffer, decoding them
 * as UTF-8, the only charset the constructor accepts. buf[pos..end) holds the bytes not yet
 * returned. readLine first scans those bytes for a line feed; when a line runs past the buffer, it
 * copies chunks into a LineBuffer until one appears. readLine and close both lock on the stream,
 * and a null buf marks the reader closed. Reaching end of file before a line feed throws
 * EOFException, so bytes after the last line feed are never returned.
 */
package app.lines;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public final FileInputStream inputStream;
    public int pos;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset != null) {
            if (!charset.equals(Charsets2.UTF_8)) {
                throw new IllegalArgumentException("Unsupported encoding");
            }
            this.inputStream = fileInputStream;
            this.charset = charset;
            this.buf = new byte[8192];
            return;
        }
        // A null charset ends here with a NullPointerException.
        throw null;
    }

    public final String readLine() throws IOException {
        synchronized (this.inputStream) {
            byte[] buffer = this.buf;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                int read = this.inputStream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            // Look for a line feed in the buffered data
            for (int i = this.pos; i != this.end; i++) {
                if (this.buf[i] == 10) {
                    // The CR is stripped only when it sits in this chunk after pos. For the bytes
                    // a b CR LF at pos 0, i is 3, lineEnd is 2 and the line is "ab".
                    int lineEnd = (i != this.pos && this.buf[i - 1] == 13) ? i - 1 : i;
                    String line = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // The line runs past the buffer: collect chunks until a line feed shows up
            LineBuffer out = new LineBuffer(this, this.end - this.pos + 80);
            while (true) {
                out.write(this.buf, this.pos, this.end - this.pos);
                // end is set to -1 before reading so that, if read throws, the next call sees pos
                // >= end and refills instead of copying these bytes again.
                this.end = -1;
                int read = this.inputStream.read(this.buf, 0, this.buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                for (int i = 0; i != this.end; i++) {
                    if (this.buf[i] == 10) {
                        // A CR left at the end of the collected bytes, even one carried over from
                        // the previous chunk, is dropped by LineBuffer.toString.
                        if (i != this.pos) {
                            out.write(this.buf, this.pos, i - this.pos);
                        }
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.inputStream) {
            // A second close does nothing, and a readLine after close throws IOException.
            if (this.buf != null) {
                this.buf = null;
                this.inputStream.close();
            }
        }
    }
}
