/*
 * Rounds a bitmap and places it in an image view once the view has been laid out, because the
 * padding depends on the view's measured width. The listener pads all four sides by the width
 * times the ratio, for example 200 px by 0.1 gives 20 px. It then sets the bitmap with a corner
 * radius of half the bitmap's width, so a square bitmap comes out as a circle. It removes itself,
 * so this runs only on the first layout change.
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

    public RoundedBitmapLayoutListener(ImageView imageView, float f, Bitmap bitmap) {
        this.imageView = imageView;
        this.paddingRatio = f;
        this.bitmap = bitmap;
    }

    @Override
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ImageView imageView = this.imageView;
        int measuredWidth = (int) (((float) imageView.getMeasuredWidth()) * this.paddingRatio);
        imageView.setPadding(measuredWidth, measuredWidth, measuredWidth, measuredWidth);
        imageView.setImageBitmap(BitmapUtils.getRoundedCornerBitmap(this.bitmap, this.bitmap.getWidth() / 2));
        imageView.removeOnLayoutChangeListener(this);
    }
}
