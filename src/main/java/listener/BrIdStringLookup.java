package listener;

import android.view.View;

/**
 * Layout listener of an info image in a split layout (InfoBindingAdapter.imageInfoSplitLayout):
 * when the image's width changes, it is laid out again so the drawable scales to the new width.
 */
public final class BrIdStringLookup implements View.OnLayoutChangeListener {

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            v.post(v::requestLayout);
        }
    }
}
