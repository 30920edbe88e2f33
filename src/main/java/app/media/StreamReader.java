/*
 * Contract for reading single bytes, runs of bytes and shorts, and for skipping ahead.
 */
package app.media;

public interface StreamReader {

    int readByte();
    long skip(long count);
    int readBytes(int byteCount, byte[] buffer);
    short readShort();

}
