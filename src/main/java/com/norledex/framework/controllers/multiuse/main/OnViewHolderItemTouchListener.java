/*
 * Touch callback receiving the holder, MotionEvent and view; returning nothing, it cannot consume
 * events.
 */
package com.norledex.framework.controllers.multiuse.main;

import android.view.MotionEvent;
import android.view.View;

public interface OnViewHolderItemTouchListener {
    void onViewHolderItemTouch(BaseViewHolderV2 viewHolder, MotionEvent event, View touchedView);
}
