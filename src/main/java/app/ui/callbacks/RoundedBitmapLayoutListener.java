/*
 * Applies padding and a rounded bitmap to an ImageView after its first layout, since only then is
 * its measured width known. After that one pass the listener removes itself, so later layout
 * changes leave the image and padding alone.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norledex.tools.basic.BitmapUtils;

public final class RoundedBitmapLayoutListener implements View.OnLayoutChangeListener {
    public final Bitmap bitmap;
    public final ImageView imageView;
    public final float paddingRatio;

    public RoundedBitmapLayoutListener(ImageView imageView, float paddingRatio, Bitmap bitmap) {
        this.imageView = imageView;
        this.paddingRatio = paddingRatio;
        this.bitmap = bitmap;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ImageView imageView = this.imageView;
        // Padding is the same on all sides and scales with width: 200 px measured at a ratio of
        // 0.1 gives 20 px.
        int measuredWidth = (int) (((float) imageView.getMeasuredWidth()) * this.paddingRatio);
        imageView.setPadding(measuredWidth, measuredWidth, measuredWidth, measuredWidth);
        // A radius of half the bitmap width turns a square bitmap into a circle.
        imageView.setImageBitmap(BitmapUtils.getRoundedCornerBitmap(this.bitmap, this.bitmap.getWidth() / 2));
        imageView.removeOnLayoutChangeListener(this);
    }
}
