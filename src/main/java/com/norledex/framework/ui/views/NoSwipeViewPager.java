package com.norledex.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Simple subclass of {@link ViewPager} that allows for enabling or disabling swiping horizontally.
 */
public class NoSwipeViewPager extends ViewPager {
    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //Call superclass if paging enabled
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only while paging is enabled is the touch stream checked for a horizontal drag; when
        // disabled, children keep every touch.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //Call superclass if paging enabled
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is disabled this reports the event unhandled, so swipes never move the
        // current page.
        return pagingEnabled && super.onTouchEvent(event);
    }

    //Flag for whether paging should be enabled or not
    public boolean pagingEnabled;

    /**
     * Sets whether paging is enabled or not, allowing swiping or not.
     *
     * @param enabled True/false for enabled/not.
     */
    public void setPagingEnabled(boolean enabled) {
        // Default is false, so a freshly created pager does not swipe until this is called with
        // true.
        this.pagingEnabled = enabled;
    }
}
