/*
 * Forwards a finished tap on one bar to the adapter's listener, together with the bar's data, its
 * adapter position and the touch height.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.view.MotionEvent;
import android.view.View;

public final class BarTouchListener implements View.OnTouchListener {
    public final BarGraphAdapter adapter;
    public final BarContainerViewHolder.BarData data;
    public final int position;

    public BarTouchListener(BarGraphAdapter adapter, BarContainerViewHolder.BarData data, int clickedPosition) {
        this.adapter = adapter;
        this.data = data;
        this.position = clickedPosition;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP fires the callback. Returning true for every event consumes the whole
        // gesture, so the up event still reaches this listener.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            adapter.listener.barClicked(data, position, event.getY());
        }
        return true;
    }
}
