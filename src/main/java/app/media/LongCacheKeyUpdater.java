/*
 * Feeds a long option into a cache-key digest: first the key bytes, then the value's eight
 * big-endian bytes from a reused buffer that is locked while in use.
 */
package app.media;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongCacheKeyUpdater implements Option.CacheKeyUpdater {

    public final ByteBuffer buffer = ByteBuffer.allocate(8);

    @Override
    public final void update(byte[] key, Object value, MessageDigest messageDigest) {
        // There is no null check here, so a null value fails when it is unboxed in putLong, after
        // the key has already been digested.
        Long longVal = (Long) value;
        messageDigest.update(key);
        synchronized (buffer) {
            ((Buffer)buffer).position(0);
            messageDigest.update(buffer.putLong(longVal).array());
        }
    }

}
