/*
 * Registered as a pre-draw listener, it checks the target view's width and height before each
 * draw; once both are positive it unregisters itself and then fires the callback.
 */
package com.norledex.tools.basic;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits until the view has a non-zero size, then notifies the callback once.
 */
public final class ViewSizeWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final View targetView;
    public final DrawingUtils.OnDone doneCallback;

    public ViewSizeWaiter(View targetView, DrawingUtils.OnDone doneCallback) {
        this.targetView = targetView;
        this.doneCallback = doneCallback;
    }

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = this.targetView.getViewTreeObserver();
        // A dead observer cannot be used to remove the listener, so this pass is skipped.
        if (!viewTreeObserver.isAlive()) {
            return true;
        }
        int width = this.targetView.getWidth();
        int height = this.targetView.getHeight();
        if (width > 0 && height > 0) {
            // Removal comes before the callback, so a draw started by the callback does not notify
            // again.
            viewTreeObserver.removeOnPreDrawListener(this);
            this.doneCallback.onDone();
        }
        // Always true, so no draw is ever cancelled while waiting.
        return true;
    }
}
