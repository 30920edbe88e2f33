/*
 * A FrameLayout that watches touches passing to its children and reports a pan to its Listener
 * once the finger moves past the system touch slop from the down point. It leaves interception
 * itself to FrameLayout's own decision.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchWrapperLayout extends FrameLayout {

    /**
     * Scaled touch slop in pixels from ViewConfiguration, read once at construction.
     */
    public final float touchSlop;

    public float downX;
    public float downY;

    public Listener listener;

    public TouchWrapperLayout(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TouchWrapperLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TouchWrapperLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float x = Math.abs(downX - event.getX());
                float y = Math.abs(downY - event.getY());

                // Distances are absolute offsets from the down point, not per-move deltas, and
                // onPan fires on every move after either axis passes the slop; e.g. slop 24, down
                // at x 100, move to x 130 reports x 30.
                if (x > touchSlop || y > touchSlop) {
                    listener.onPan(x, y);
                }
                break;

            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onPan(float x, float y);
    }
}
