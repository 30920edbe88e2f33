/*
 * A pager that advances its own pages. The ViewPager's internal scroller is replaced so that page
 * changes not started by the user scroll over CAROUSEL_SCROLL_DURATION, while scrolls right after
 * a touch keep their normal duration. Lifting or cancelling a touch restarts the countdown held in
 * countdownAnimation. The countdownRunning flag records whether the countdown is running, and the
 * start and stop methods use it.
 */
package com.norledex.app.modules.systemaccess.signon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.norledex.tools.system.Log;
import com.infinitepager.InfiniteViewPager;

import java.lang.reflect.Field;

import app.ui.callbacks.ButtonReenabler;

public class CarouselViewPager extends InfiniteViewPager {
    public static final int CAROUSEL_SCROLL_DURATION = 3000;
    public static final int CAROUSEL_WAIT_DURATION = 8000;
    public ButtonReenabler countdownAnimation;
    /**
     * This is true between a start and the next stopAnimations, and it lets startAnimations skip a
     * countdown that is already running.
     */
    public boolean countdownRunning;
    /**
     * A one-shot flag: onTouchEvent sets it, and the next startScroll clears it.
     */
    public boolean userTouched;

    public class CarouselScroller extends Scroller {
        public CarouselScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /* User-driven scrolls keep their duration; automatic page changes use the slower carousel speed. */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            Log.e("SPEED", "Duration: %d", new Object[]{Integer.valueOf(duration)});
            if (CarouselViewPager.this.userTouched) {
                // Clearing the flag means only the one scroll that follows a touch keeps its
                // default duration.
                CarouselViewPager.this.userTouched = false;
                super.startScroll(startX, startY, dx, dy, duration);
            } else {
                super.startScroll(startX, startY, dx, dy, CarouselViewPager.CAROUSEL_SCROLL_DURATION);
            }
        }
    }

    public CarouselViewPager(Context context) {
        super(context);
        initScroller();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The countdown is cancelled when the view leaves the window.
        this.countdownAnimation.cancel();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Values 1 and 3 are MotionEvent ACTION_UP and ACTION_CANCEL. The intercept path restarts
        // the countdown but leaves userTouched unset.
        if (action == 1 || action == 3) {
            resetCountdown();
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == 1 || actionMasked == 3) {
            // Marking the touch makes the scroll that follows this release keep ViewPager's own
            // duration.
            this.userTouched = true;
            resetCountdown();
        }
        return super.onTouchEvent(event);
    }

    public void resetCountdown() {
        // If the countdown is running it is cancelled first, then started again, so the wait
        // always begins from zero.
        if (this.countdownRunning) {
            this.countdownAnimation.cancel();
        }
        this.countdownAnimation.start();
        this.countdownRunning = true;
    }

    public void startAnimations() {
        // This does nothing when the countdown is already running or no adapter has been set yet.
        if (this.countdownRunning || getAdapter() == null) {
            return;
        }
        this.countdownAnimation.cancel();
        this.countdownAnimation.start();
        this.countdownRunning = true;
    }

    public void stopAnimations() {
        this.countdownAnimation.cancel();
        this.countdownRunning = false;
    }

    /* Swaps ViewPager's private scroller field for a CarouselScroller via reflection. */
    public final void initScroller() {
        try {
            // If the field is missing or cannot be set, the exception is ignored and ViewPager
            // keeps its own scroller, so every scroll uses the default durations.
            Field field = ViewPager.class.getDeclaredField("j");
            field.setAccessible(true);
            field.set(this, new CarouselScroller(getContext(), null));
            field.setAccessible(false);
        } catch (NoSuchFieldException | IllegalAccessException unused) {
        }
        // This is created outside the try block, so it exists even when the reflection fails. Both
        // constructors call initScroller, so the touch and detach handlers never find it null.
        this.countdownAnimation = new ButtonReenabler(this);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }
}
