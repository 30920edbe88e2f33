/*
 * One-shot layout listener that pads an image view by a tenth of its measured width on every side,
 * then loads the masked image sized to fit inside that padding. It removes itself afterwards, so
 * later layouts do not repeat the load.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.norledex.tools.ui.ProfileUtils;

public final class MaskedImageLayoutListener implements View.OnLayoutChangeListener {
    public final ImageView imageView;
    public final String filePath;
    public final int masterDimen;
    public final int maskResId;
    public final int errorResId;

    public MaskedImageLayoutListener(ImageView imageView, String filePath, int masterDimen, int maskResId, int errorResId) {
        this.imageView = imageView;
        this.filePath = filePath;
        this.masterDimen = masterDimen;
        this.maskResId = maskResId;
        this.errorResId = errorResId;
    }

    @Override
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ImageView imageView = this.imageView;
        // Example: a measured width of 200 gives a padding of 20, and the image loads at
        // masterDimen minus 40.
        int padding = (int) (((float) imageView.getMeasuredWidth()) * 0.1f);
        imageView.setPadding(padding, padding, padding, padding);
        ProfileUtils.loadMaskedImage(imageView, this.filePath, this.masterDimen - (padding * 2), this.maskResId, this.errorResId);
        imageView.removeOnLayoutChangeListener(this);
    }
}
