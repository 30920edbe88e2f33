package com.norledex.framework.controllers.multiuse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A BottomSheet dialog relies on a BottomSheetBehaviour to interpret the vertical gestures and correctly move the dialog
 * to its expected position.
 * There are special scenarios however when having a subview that can also be scrolled vertically inside the dialog can interfere
 * with the dialog displacements.
 * This extension of a list view removes all the default behaviour of a list view when dealing with touch events.
 * It takes over the event completely by not intercepting any given event.
 * And in case its childs can be scrolled vertically, it will grant that nothing outside of itself is allowed to interpret
 * any touch event until the panel no longer has anywhere to scroll.
 */
public class BaseBottomSheetListView extends ListView {

    public BaseBottomSheetListView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports true only when the list is scrolled away from its very top: first visible position
     * is not 0, or the first child's top is not 0. Because hasBottom needs hasTop, the result
     * always equals hasTop. Example: position 0 with top -12 gives true; position 0 with top 0
     * gives false. A null or empty list gives false.
     */
    public boolean canScrollVertically(AbsListView absListView) {
        boolean canInternallyScroll = false;
        if (absListView!= null && absListView.getChildCount() > 0) {
            int itemsCount = absListView.getChildCount();
            boolean hasTop = (absListView.getFirstVisiblePosition() != 0) || (absListView.getChildAt(0).getTop() != 0);
            boolean hasBottom =  hasTop && absListView.getLastVisiblePosition() == itemsCount;
            canInternallyScroll = hasTop||hasBottom;
        }
        return canInternallyScroll;
    }

    /**
     * Never intercepts, so events headed for child views always reach those children first.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While the list can still scroll, keep the parent from taking over the gesture.
        if (canScrollVertically(this)) {
            // The disallow flag runs up the whole ancestor chain, and the platform clears it when
            // the gesture ends.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
