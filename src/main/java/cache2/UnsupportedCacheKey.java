/*
 * Glide Key whose digest update always throws, so it cannot form part of a disk cache key.
 */
package cache2;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class UnsupportedCacheKey implements Key {
    @Override
    public final void updateDiskCacheKey(MessageDigest md) {
        throw new UnsupportedOperationException();
    }
}
