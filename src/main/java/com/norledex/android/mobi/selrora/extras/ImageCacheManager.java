package com.norledex.android.mobi.selrora.extras;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap LRU cache. Each entry counts as its bitmap's size in kilobytes, so maxMemory is a limit in
 * kilobytes.
 */
public class ImageCacheManager extends LruCache<String, Bitmap> {

    public ImageCacheManager(int maxMemory) {
        super(maxMemory);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }



    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // Keeps the first bitmap stored for a key. Null bitmaps are never stored, because LruCache
        // rejects null values.
        if (getBitmapFromMemCache(key) == null) {
            if (bitmap != null) {
                put(key, bitmap);
            }
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return get(key);
    }

    public void reset() {
   	 evictAll();

    }
}
