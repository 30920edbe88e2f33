/*
 * Extends RoundedBitmapDrawable to place the bitmap by gravity in a fixed left-to-right direction
 * and to report a rounded-rectangle outline using the corner radius. It also reads and sets
 * mipmapping on the wrapped bitmap when there is one.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

/**
 * Rounded bitmap drawable that reports its rounded rectangle as the outline.
 */
public final class OutlineRoundedBitmapDrawable extends RoundedBitmapDrawable {

    public OutlineRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void a(final int gravity, final int w, final int h,
                  final Rect parent, final Rect outRect) {
        // Layout direction 0 is left-to-right, so START gravity resolves to the left edge.
        Gravity.apply(gravity, w, h, parent, outRect, 0);
    }

    @Override
    public void getOutline(final Outline outline) {
        // b() runs before h is read, so the outline uses h as it stands after that call.
        b();
        outline.setRoundRect(h, getCornerRadius());
    }

    @Override
    public boolean hasMipMap() {
        final Bitmap bitmap = a;
        // With no bitmap it reports false instead of failing.
        return bitmap != null && bitmap.hasMipMap();
    }

    @Override
    public void setMipMap(final boolean mipMap) {
        final Bitmap bitmap = a;
        if (bitmap != null) {
            // Redraws only when a bitmap exists; without one the call does nothing.
            bitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }
}
