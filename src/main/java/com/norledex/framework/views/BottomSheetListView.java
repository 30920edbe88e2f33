/*
 * ListView for a bottom sheet that controls which touches it takes from its children and from its
 * parent. It intercepts touches unless they land in the right-hand 5% of its width, where the
 * ListView's own interception decides. While touched and not scrolled to its top, it asks its
 * parent not to intercept.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class BottomSheetListView extends ListView {

    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int size = getRight();
        // E.g. getRight() of 1000: x = 970 is 30 from the edge, under 50, so super decides; x =
        // 900 is 100 from the edge, so this view intercepts.
        return !(size - event.getX() < size * 0.05) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() > 0) {
            boolean notAtTopOfList = true;

            if (getFirstVisiblePosition() == 0) {
                int top = getChildAt(0).getTop();
                notAtTopOfList = top != 0;
            }

            // request that parent does not intercept any touch
            // events while the list is not scrolled to its top
            if (notAtTopOfList && getLastVisiblePosition() == getChildCount() || notAtTopOfList) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.onTouchEvent(event);
    }
}
