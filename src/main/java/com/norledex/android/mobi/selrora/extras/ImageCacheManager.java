/*
 * Keeps bitmaps in an LruCache keyed by URL string, and least recently used entries are evicted
 * once the size limit is passed.
 */
package com.norledex.android.mobi.selrora.extras;

import android.graphics.Bitmap;
import android.util.LruCache;

public class ImageCacheManager extends LruCache<String, Bitmap> {

    public ImageCacheManager(int maxMemory) {
        super(maxMemory);
    }



    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // Stores only when the key is absent and the bitmap is non-null, so an existing entry is
        // never replaced.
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
