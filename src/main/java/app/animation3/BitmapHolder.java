/*
 * Mutable holder for one Bitmap, which is null until assigned.
 */
package app.animation3;

import android.graphics.Bitmap;

public final class BitmapHolder {

    public Bitmap bitmap;
}
