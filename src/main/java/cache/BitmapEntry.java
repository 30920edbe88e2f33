/*
 * Pairs a bitmap with a metadata map and an int size, all fixed once at construction.
 */
package cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {

    public final Bitmap bitmap;
    public final Map metadata;
    public final int size;

    public BitmapEntry(Bitmap bitmap, Map metadata, int size) {
        this.bitmap = bitmap;
        this.metadata = metadata;
        this.size = size;
    }
}
