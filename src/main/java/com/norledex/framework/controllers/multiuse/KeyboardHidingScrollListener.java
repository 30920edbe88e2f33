/*
 * List scroll listener that hides the soft keyboard, if it is showing, when the user starts
 * dragging the list.
 */
package com.norledex.framework.controllers.multiuse;

import android.widget.AbsListView;

import com.norledex.tools.basic.Utils;

public final class KeyboardHidingScrollListener implements AbsListView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(AbsListView view,
                                           int scrollState) {
        // Only a finger drag counts; fling and idle states leave the keyboard as it is.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            if (Utils.isKeyboardShowing(view)) {
                Utils.hideKeyboard(view);
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view,
                               int firstVisibleItem,
                               int visibleItemCount,
                               int totalItemCount) {
    }
}
