/*
 * Bitmap pool whose put override does nothing, so bitmaps handed back are discarded.
 */
package app.media;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

public final class NoOpBitmapPool extends BitmapPoolAdapter {

    @Override
    public final void put(Bitmap bitmap) {

    }

}
