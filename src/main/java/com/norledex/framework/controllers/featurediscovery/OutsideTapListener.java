/*
 * Collapses the discovery view in ACCEPT mode when a single tap lands on a fully transparent pixel
 * of its bitmap.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class OutsideTapListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Raw screen coordinates minus the view's screen origin give bitmap coordinates; for
        // example, a tap at x 150 on a view at x 100 reads pixel 50.
        int x = (int) e.getRawX() - location[0];
        int y = (int) e.getRawY() - location[1];

        if (Color.alpha(view.bitmap.getPixel(x, y)) == 0) {
            view.animateCollapse(FeatureDiscoveryView.AnimateMode.ACCEPT);
            return true;
        }
        return false;
    }


    public final FeatureDiscoveryView view;

    public OutsideTapListener(FeatureDiscoveryView view)
    {
        this.view = view;
    }

}
