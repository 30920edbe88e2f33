/*
 * A RecyclerView that remembers which descendant last reported gaining focus through an
 * accessibility event. When its window regains focus, it re-sends a focused event from that view
 * after one second, so accessibility services return to where the user was.
 * onRequestSendAccessibilityEvent records the view, and onWindowFocusChanged triggers the replay
 * through resetAccessibility.
 */
package com.norledex.android.mobi.selrora;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    private static final String TAG = "CustomRecyclerView";
    /**
     * Set only from focused events bubbling up from descendants, and never cleared here, so it
     * keeps the last such view until another one replaces it.
     */
    public View accessibilityFocusedView;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(View callingView, AccessibilityEvent eventType) {
        // Only focused events update the record, and every event is still passed to the
        // superclass, so tracking does not change how events are delivered.
        if (eventType.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
            accessibilityFocusedView = callingView;
        }
        return super.onRequestSendAccessibilityEvent(callingView, eventType);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Losing window focus leaves the record untouched, so the view is replayed once focus
        // comes back.
        if(hasWindowFocus) {
            resetAccessibility();
        }
    }

    public void resetAccessibility() {
        // Restores the last accessibility focus after a one second delay
        if (accessibilityFocusedView != null) {
            // The lambda reads the field when it runs, not when it is posted, so a view focused
            // during the delay is the one announced.
            Runnable listenerRunnable = () -> accessibilityFocusedView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            postDelayed(listenerRunnable, 1000);
        } else {
            Log.d(TAG, "NO accessibility focus to go back to before delay.");
        }
    }
}
