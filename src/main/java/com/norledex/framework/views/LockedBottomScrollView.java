/*
 * A ScrollView that pins its first child to the bottom when the child is taller than the view or
 * lockedGravity is LOCKED_BOTTOM, and centres it vertically otherwise. Touch scrolling works only
 * after setScrollable(true). When a changed layout alters the height by more than 64 dp and the
 * child overflows, it posts itself to scroll to the bottom after 300 ms. It reports each step to
 * the hosting Context if that Context implements Callback.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.norledex.framework.R;
import com.norledex.tools.basic.DrawingUtils;

/**
 * ScrollView that uses a controlled bottom alignment for the first child
 *
 */
public class LockedBottomScrollView extends ScrollView implements Runnable {
    /**
     * Values of the lockedGravity attribute; any value other than LOCKED_BOTTOM gets the centring
     * behaviour.
     */
    public static final int LOCKED_BOTTOM = 1;
    public static final int LOCKED_CENTER = 2;

    public interface Callback {
        void onLayoutChanged();
        void onLayoutPrepareScrollToBottom();
        void onLayoutScrollToBottom();
    }

    /**
     * False by default, so both touch handlers decline events and the user cannot scroll; run()
     * can still scroll by code.
     */
    public boolean scrollable;
    public int lockedGravity;
    /**
     * Measured height from the previous changed layout, starting at 0, so a first layout taller
     * than 64 dp counts as a jump.
     */
    public int lastHeight;

    /**
     * Class constructor
     * @param context
     */
    public LockedBottomScrollView( Context context ) {
        super( context );
        init( null, 0 );
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollable) {
            return super.onInterceptTouchEvent(event);
        } else{
            return false;
        }
    }

    /**
     * Class constructor
     * @param context
     * @param attrs
     */
    public LockedBottomScrollView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        init( attrs, 0 );
    }

    /**
     * Class constructor
     * @param context
     * @param attrs
     * @param defStyle
     */
    public LockedBottomScrollView( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
        init( attrs, defStyle );
    }

    /**
     * Initializes the view
     * @param attrs The attribute set
     * @param defStyle The styles.
     */
    public void init( AttributeSet attrs, int defStyle ) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.LockedBottomScrollView, defStyle, 0
        );
        lockedGravity = a.getInt( R.styleable.LockedBottomScrollView_lockedGravity, LOCKED_CENTER );
        a.recycle();
        setScrollContainer( false );
    }

    @Override
    public void onMeasure( int a1, int a2 ) {
        // Measures once to learn both heights, sets the child's gravity, then measures again with
        // the updated params; the cast needs the child's params to be FrameLayout.LayoutParams.
        super.onMeasure( a1, a2 );
        if ( getChildAt( 0 ) != null ) {
            if ( getChildAt( 0 ).getMeasuredHeight() > getMeasuredHeight() || lockedGravity == LOCKED_BOTTOM ) {
                ((FrameLayout.LayoutParams) getChildAt( 0 ).getLayoutParams()).gravity = Gravity.BOTTOM;
            }
            else {
                ((FrameLayout.LayoutParams) getChildAt( 0 ).getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
            }
            super.onMeasure( a1, a2 );
        }
    }

    @Override
    public void onLayout( boolean changed, int left, int top, int right, int bottom ) {
        super.onLayout( changed, left, top, right, bottom );
        // callback layout visibility change or size change event
        if ( changed ) {
            // small delay for the animation view trigger to wait for the layout to finish
            if ( Math.abs( lastHeight - getMeasuredHeight() ) > DrawingUtils.getPxFromDp( getContext(), 64.0F ) ) {
                // if the child is taller than the container
                if ( getChildAt( 0 ).getMeasuredHeight() > getMeasuredHeight() ) {
                    // Example: the height drops from 1800 to 1200 px, a change of 600 px, above 64
                    // dp in pixels; with the child taller than the view, run() executes 300 ms
                    // later.
                    postDelayed( this, 300 );
                }
            }

            lastHeight = getMeasuredHeight();

            if (getContext() instanceof Callback) {
                ((Callback) getContext()).onLayoutChanged();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        if (getContext() instanceof Callback) {
            ((Callback)getContext()).onLayoutPrepareScrollToBottom();
        }
        // onLayoutPrepareScrollToBottom fires on every run, but onLayoutScrollToBottom only when
        // fullScroll reports that it scrolled.
        if (fullScroll( FOCUS_DOWN ) && getContext() instanceof Callback) {
            ((Callback)getContext()).onLayoutScrollToBottom();
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
