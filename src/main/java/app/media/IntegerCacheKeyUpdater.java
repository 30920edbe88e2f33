/*
 * Feeds an integer option into a cache-key digest: first the key bytes, then the value's four
 * big-endian bytes from a reused buffer. A null value adds nothing to the digest.
 */
package app.media;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerCacheKeyUpdater implements Option.CacheKeyUpdater {

    public final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override
    public final void update(byte[] key, Object value, MessageDigest messageDigest) {
        if (value != null) {
            messageDigest.update(key);
            // Locking the shared buffer keeps one update's rewind, write and read together.
            synchronized (buffer) {
                ((Buffer) buffer).position(0);
                messageDigest.update(buffer.putInt((Integer) value).array());
            }
        }
    }

}
