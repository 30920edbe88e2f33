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
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ImageView imageView = this.imageView;
        int padding = (int) (((float) imageView.getMeasuredWidth()) * 0.1f);
        imageView.setPadding(padding, padding, padding, padding);
        ProfileUtils.loadMaskedImage(imageView, this.filePath, this.masterDimen - (padding * 2), this.maskResId, this.errorResId);
        imageView.removeOnLayoutChangeListener(this);
    }
}
