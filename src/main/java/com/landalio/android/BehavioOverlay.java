/*
 * Records the time and pressure of accepted touch-down events and keeps a 1x1 transparent,
 * non-touchable, non-focusable panel window attached to the bound activity. init clears state and
 * binds a context. addViewListener builds the panel, anchors it to a view's window token and posts
 * the actual addView to the decor view. removeViewListener, removeKeyDownListener and destroy take
 * the panel down and reset the last-down time. setLastDown stores time and pressure for each
 * accepted event and notifies the bound context if it implements LastDownListener. The bound
 * context is guarded by activityLock, and the overlay and focus view by viewLock.
 */
package com.landalio.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.landalio.CharCodeProvider;
import com.landalio.CharKeyProvider;
import com.landalio.CharSeedProvider;
import com.landalio.StringDecoder;
import com.landalio.CharCodeSource;

/**
 * Keeps the time and pressure of the last touch-down event and manages a 1x1 overlay window
 * attached to the current activity.
 */
public class BehavioOverlay {
    // State of the arithmetic checks spread through this class.
    public static int predicateModulus = 2;
    /**
     * While predicateOffset is 1 and predicateModulus is 2, each check computes (seed + 1) * seed,
     * a product of two consecutive integers, which is even, so the remainder is 0.
     */
    public static int predicateOffset;
    public static int predicateSeed;
    /**
     * predicateExpected starts at the int default 0, so checks comparing the remainder against it
     * skip their body while it stays 0.
     */
    public static int predicateExpected;
    private static final String logTag;

    /**
     * -1 means no recorded down event; setLastDown treats a downTime of -1 as a reset that skips
     * the 5 ms repeat test.
     */
    private long lastDownTime = -1L;
    /**
     * Pressure of the last accepted down event, set back to -1.0 by resetLastDown.
     */
    private double lastPressure = -1.0;
    /**
     * The DrawView created by addViewListener; the remove paths and clearState set it back to
     * null.
     */
    private View overlayView = null;
    /**
     * Guards only the activity field, through getActivity and setActivity.
     */
    private final Object activityLock = new Object();
    private Context activity = null;
    /**
     * Held by addViewListener, removeViewListener and isFocusView while they read or change
     * focusView and overlayView.
     */
    private final Object viewLock = new Object();
    /**
     * View whose window token anchors the overlay; non-null makes hasFocusView report the overlay
     * as present, which stops addViewListener from creating a second one.
     */
    private View focusView = null;

    /**
     * Set by disable and cleared by enable; while true, addViewListener creates no overlay.
     */
    private boolean disabled = false;

    static {
        // Trace at class load: seed 36 gives (1 + 36) * 36 = 1332, and 1332 % 2 = 0 equals
        // predicateExpected 0, so the body is skipped and the seed stays 36.
        BehavioOverlay.predicateSeed = 36;
        predicateOffset = 1;
        char first = (char) (CharKeyProvider.nextKey() ^ 0x801b86a1);
        char second = (char) (CharKeyProvider.nextKey() ^ 0x801b8612);
        int seed = BehavioOverlay.predicateSeed;
        if ((predicateOffset + seed) * seed % predicateModulus != predicateExpected) {
            BehavioOverlay.predicateSeed = predicateValue();
            predicateExpected = 49;
        }
        // logTag is decoded once, at class initialisation, from the two chars above and one more
        // from CharSeedProvider.
        logTag = StringDecoder.decodeTriple("", first, second,
                (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4f));
    }

    /**
     * Interface used to receive notifications about the last down events.
     */
    public interface LastDownListener {
        /**
         * Called when receiving new intercepted event for given timestamp.
         *
         * @param when the time stamp of newly obtained event.
         */
        void onLastDown(long when);
    }

    /**
     * Clears the current state and binds to the given activity.
     *
     * @param activity the activity context.
     */
    public synchronized void init(Context activity) {
        // first clear everything
        clearState();

        // then set the new current activity
        setActivity(activity);

        // Intentionally provokes and swallows runtime exceptions.
        try {
            // new int[-1] throws NegativeArraySizeException on the first pass, so the loop body
            // never completes; the handler sets predicateSeed to 91.
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            predicateSeed = predicateValue();
            int divisor = 2;
            try {
                while (true) {
                    // Division by zero throws ArithmeticException on the first pass; the handler
                    // again sets predicateSeed to 91.
                    divisor /= 0;
                }
            } catch (Exception e1) {
                predicateSeed = predicateValue();
                try {
                    // throw null raises a NullPointerException, which this Exception handler
                    // catches; predicateSeed ends at 77 and init returns normally with the new
                    // activity bound.
                    throw null;
                } catch (Exception e2) {
                    predicateSeed = 77;
                    return;
                }
            }
        }
    }

    /**
     * Static accessor that the Runnable posted by addViewListener uses, so it reads overlayView
     * when it runs, not when it was posted.
     */
    public static View getOverlayView(BehavioOverlay overlay) {
        int seed = BehavioOverlay.predicateSeed;
        if ((predicateOffset + seed) * seed % predicateModulus != predicateExpected) {
            BehavioOverlay.predicateSeed = predicateValue();
            predicateExpected = predicateValue();
        }
        return overlay.overlayView;
    }

    /**
     * Returns 1; destroy uses it in place of predicateOffset in its check.
     */
    public static int predicateOne() {
        return 1;
    }

    /**
     * Returns 91, the value most check bodies write into predicateSeed.
     */
    public static int predicateValue() {
        return 91;
    }

    /**
     * Passes the currently bound context and -1, so both rejection tests in setLastDown pass
     * unless the bound context changes between the two reads; time and pressure become -1 and a
     * LastDownListener receives -1.
     */
    public void resetLastDown() {
        Context activity = getActivity();
        int value = predicateValue();
        // With value 91: (1 + 91) * 91 = 8372, and 8372 % 2 = 0, so the body is skipped.
        if ((predicateOffset + value) * value % predicateModulus != 0) {
            predicateSeed = 72;
            predicateExpected = predicateValue();
        }
        setLastDown(activity, -1L, -1.0);
    }

    /**
     * Stores downTime and pressure only when the event passes both tests below; returns whether it
     * was stored.
     */
    public final boolean setLastDown(Context context, long downTime, double pressure) {
        LogBridge.d(StringDecoder.decodePair("", (char) (CharKeyProvider.nextKey() ^ 0x801b8644),
                (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4a)),
                StringDecoder.decodeTriple("",
                (char) (CharKeyProvider.nextKey() ^ 0x801b8625),
                (char) (CharCodeSource.nextCode() ^ 0x759584da),
                (char) (CharCodeSource.nextCode() ^ 0x75958442)) + downTime);
        Context ml = getActivity();
        // && binds tighter than ||. A non-null bound context that is not the same reference as
        // context rejects the event. Otherwise, a real downTime within 5 ms of lastDownTime
        // rejects it. Example: with lastDownTime 1000, downTime 1004 gives 4 < 5 and returns
        // false, while 1005 is stored. With no bound context, the event is stored.
        if (ml != null && ml != context
                || downTime != -1L && Math.abs(downTime - this.lastDownTime) < 5L) {
            String tag = StringDecoder.decodePair("",
                    (char) (CharCodeSource.nextCode() ^ 0x759584fc),
                    (char) (CharCodeProvider.nextCode() ^ 0xb69c22a));
            // The rejection message ends with the absolute gap between the new and stored times.
            String message = StringDecoder.decodeTriple("",
                    (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb1c), (char) (CharKeyProvider.nextKey() ^ 0x801b868a),
                    (char) (CharKeyProvider.nextKey() ^ 0x801b86da))
                    + Math.abs(downTime - this.lastDownTime);
            int seed = BehavioOverlay.predicateSeed;
            if ((predicateOffset + seed) * seed % predicateModulus != 0) {
                BehavioOverlay.predicateSeed = predicateValue();
                predicateExpected = predicateValue();
            }
            LogBridge.d(tag, message);
            return false;
        }
        // Only accepted events reach here; both fields already hold the new values when onLastDown
        // is called.
        this.lastDownTime = downTime;
        this.lastPressure = pressure;
        if (ml instanceof LastDownListener) {
            ((LastDownListener) ml).onLastDown(downTime);
        }
        return true;
    }

    /**
     * Synchronized on the instance, like init, which calls it. Resets the time, overlay and focus
     * references and unbinds the activity; lastPressure keeps its value.
     */
    private synchronized void clearState() {
        lastDownTime = -1L; // reset last touch event time
        overlayView = null;
        focusView = null;
        int seed = BehavioOverlay.predicateSeed;
        if ((predicateOffset + seed) * seed % predicateModulus != predicateExpected) {
            BehavioOverlay.predicateSeed = predicateValue();
            predicateExpected = 64;
        }
        setActivity(null);
    }

    /**
     * Reads the bound context under activityLock; null after clearState.
     */
    public final Context getActivity() {
        synchronized (activityLock) {
            return activity;
        }
    }

    /**
     * Writes the bound context under activityLock; null unbinds it.
     */
    public final void setActivity(Context a) {
        synchronized (activityLock) {
            activity = a;
        }
    }

    /**
     * Reference comparison under viewLock; a null v matches when no focus view is set.
     */
    private final boolean isFocusView(View v) {
        synchronized (viewLock) {
            return v == focusView;
        }
    }

    /**
     * Reads focusView directly; removeViewListener and addViewListener call it while holding
     * viewLock.
     */
    private final boolean hasFocusView() {
        if (focusView != null) {
            int seed = BehavioOverlay.predicateSeed;
            if ((predicateOffset + seed) * seed % predicateModulus != predicateExpected) {
                BehavioOverlay.predicateSeed = predicateValue();
                predicateExpected = predicateValue();
            }
            return true;
        }
        return false;
    }

    /**
     * Logs and returns the stored time, -1 when none is recorded.
     */
    public final long getLastDown() {
        String tag = StringDecoder.decodePair("", (char) (CharCodeSource.nextCode() ^ 0x759584c1),
                (char) (CharCodeSource.nextCode() ^ 0x75958441));
        StringBuilder builder = new StringBuilder();
        int seed = BehavioOverlay.predicateSeed;
        if ((predicateOffset + seed) * seed % predicateModulus != 0) {
            BehavioOverlay.predicateSeed = predicateValue();
            predicateExpected = 98;
        }
        LogBridge.d(tag,
                builder.append(StringDecoder.decodePair("",
                (char) (CharCodeSource.nextCode() ^ 0x75958493), (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4b)))
                .append(lastDownTime).toString());
        return lastDownTime;
    }

    /**
     * Logs and returns the stored pressure, -1.0 when reset or never set.
     */
    public final double getLastPressure() {
        String tag = StringDecoder.decodeTriple("",
                (char) (CharKeyProvider.nextKey() ^ 0x801b86f8),
                (char) (CharKeyProvider.nextKey() ^ 0x801b8661), (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb49));
        StringBuilder builder = new StringBuilder();
        char first = (char) (CharKeyProvider.nextKey() ^ 0x801b8681);
        char second = (char) (CharCodeSource.nextCode() ^ 0x759584c5);
        int third = CharCodeSource.nextCode() ^ 0x75958444;
        int seed = BehavioOverlay.predicateSeed;
        if ((predicateOffset + seed) * seed % predicateModulus != predicateExpected) {
            BehavioOverlay.predicateSeed = predicateValue();
            predicateExpected = 34;
        }
        LogBridge.d(tag,
                builder.append(StringDecoder.decodeTriple("", first,
                second, (char) third)).append(lastPressure).toString());
        return lastPressure;
    }

    /**
     * Returns false when no context is bound. Otherwise it removes the overlay through the passed
     * context's window manager, resets the last-down time and drops the overlay reference.
     */
    public final boolean removeKeyDownListener(Context color, int drawable) {
        Context ml = getActivity();
        if (ml == null) {
            LogBridge.d(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.nextKey() ^ 0x801b8669),
                    (char) (CharCodeSource.nextCode() ^ 0x75958446)),
                    StringDecoder.decodePair("",
                    (char) (CharCodeProvider.nextCode() ^ 0xb69c2a1), (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4a)));
            return false;
        }

        // Another activity only gets its overlay removed for drawable values up to 1
        if (!color.equals(ml) && (drawable > 1)) {
            return false;
        }

        // The window manager comes from the passed context, not from the bound one.
        ViewManager manager = (WindowManager) color.getSystemService(StringDecoder.decodePair("",
                (char) (CharCodeSource.nextCode() ^ 0x75958468),
                (char) (CharKeyProvider.nextKey() ^ 0x801b86dd)));
        String tag = StringDecoder.decodePair("",
                (char) (CharKeyProvider.nextKey() ^ 0x801b86b3),
                (char) (CharCodeSource.nextCode() ^ 0x75958443));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodePair("",
                (char) (CharCodeSource.nextCode() ^ 0x759584b0), (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4c)))
                .append(this.overlayView)
                .append(StringDecoder.decodePair("", (char) (CharCodeSource.nextCode() ^ 0x7595845b),
                (char) (CharCodeSource.nextCode() ^ 0x75958445))).append(manager);
        int seedCode = CharSeedProvider.nextSeed();
        int seed = BehavioOverlay.predicateSeed;
        if ((predicateOffset + seed) * seed % predicateModulus != predicateExpected) {
            BehavioOverlay.predicateSeed = predicateValue();
            predicateExpected = 75;
        }
        LogBridge.d(tag,
                builder.append(StringDecoder.decodeTriple("",
                (char) (seedCode ^ 0x2c91eb6a), (char) (CharCodeSource.nextCode() ^ 0x75958414),
                (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4b))).append(color).toString());

        // A Throwable from removeView, for example when the view is not attached, is logged and
        // swallowed.
        View overlay = this.overlayView;
        if (overlay != null && manager != null) {
            try {
                manager.removeView(overlay);
            } catch (Throwable th) {
                LogBridge.d(StringDecoder.decodeTriple("",
                        (char) (CharSeedProvider.nextSeed() ^ 0x2c91eba3),
                        (char) (CharCodeSource.nextCode() ^ 0x75958411),
                        (char) (0x75958446 ^ CharCodeSource.nextCode())),
                        StringDecoder.decodeTriple("",
                        (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb36),
                        (char) (CharCodeProvider.nextCode() ^ 0xb69c224),
                        (char) (CharKeyProvider.nextKey() ^ 0x801b86dc)) + th);
            }
        }

        // Runs whether or not removal succeeded, so the method returns true with the last-down
        // time reset and overlayView null.
        resetLastDown();
        this.overlayView = null;

        return true;
    }

    /**
     * Acts only when color equals the bound context. It then removes the overlay, where drawable
     * puts no limit because the contexts are equal, and clearState unbinds everything. A null or
     * other context returns false and changes nothing.
     */
    public boolean destroy(Context color, int drawable) {
        char first = (char) (CharCodeSource.nextCode() ^ 0x759584d0);
        int seed = BehavioOverlay.predicateSeed;
        // predicateOne() returns 1, so this is the same even product as the other checks.
        if ((predicateOne() + seed) * BehavioOverlay.predicateSeed % predicateModulus
                != predicateExpected) {
            BehavioOverlay.predicateSeed = predicateValue();
            predicateExpected = 0;
        }
        StringDecoder.decodePair("", first,
                (char) (CharCodeSource.nextCode() ^ 0x75958444));
        LogBridge.i(StringDecoder.decodeTriple("", (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4a),
                (char) (CharKeyProvider.nextKey() ^ 0x801b8629), (char) (CharCodeProvider.nextCode() ^ 0xb69c22d)),
                StringDecoder.decodePair("", (char) (CharSeedProvider.nextSeed() ^ 0x2c91ebeb),
                (char) (CharCodeProvider.nextCode() ^ 0xb69c22d)));
        Context ml = getActivity();
        if (color != null && color.equals(ml)) {
            removeKeyDownListener(color, drawable);
            clearState();
            return true;
        }
        return false;
    }

    /**
     * After the flag is set, addViewListener creates nothing until enable is called, and the
     * current overlay is taken down.
     */
    public void disable() {
        disabled = true;
        int seed = BehavioOverlay.predicateSeed;
        if ((predicateOffset + seed) * seed % predicateModulus != predicateExpected) {
            BehavioOverlay.predicateSeed = 7;
            predicateExpected = 29;
        }
        removeViewListener();
    }

    /**
     * Re-adds the overlay only when the bound context is an Activity, anchored to its current
     * focus, which may be null; addViewListener then looks up the focus again or falls back to the
     * decor view.
     */
    public void enable() {
        disabled = false;

        Context ml = getActivity();
        if (ml instanceof Activity) {
            View focusView = ((Activity) ml).getCurrentFocus();
            int seed = BehavioOverlay.predicateSeed;
            if ((predicateOffset + seed) * seed % predicateModulus
                    != predicateExpected) {
                BehavioOverlay.predicateSeed = 41;
                predicateExpected = 87;
            }
            // The numeric arguments only appear in addViewListener's log prefix.
            addViewListener(0, 0, -1, -1, focusView);
        }
    }

    /**
     * Runs under viewLock; the window manager is taken from the bound context and stays null when
     * none is bound.
     */
    public final void removeViewListener() {
        synchronized (viewLock) {
            Context ml = getActivity();
            ViewManager windowManager = null;
            if (ml != null)
                windowManager = (WindowManager) ml
                        .getSystemService(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider.nextKey() ^ 0x801b86a6),
                        (char) (CharCodeProvider.nextCode() ^ 0xb69c2b9),
                        (char) (CharCodeProvider.nextCode() ^ 0xb69c22c)));

            LogBridge.d(StringDecoder.decodePair("",
                    (char) (CharCodeProvider.nextCode() ^ 0xb69c2bb),
                    (char) (CharCodeProvider.nextCode() ^ 0xb69c22a)),
                    StringDecoder.decodePair("",
                    (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb67), (char) (CharKeyProvider.nextKey() ^ 0x801b86dc))
                    + hasFocusView() + StringDecoder.decodePair("",
                    (char) (CharCodeSource.nextCode() ^ 0x75958406), (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb45))
                    + overlayView + StringDecoder.decodePair("",
                    (char) (CharKeyProvider.nextKey() ^ 0x801b8642),
                    (char) (CharCodeSource.nextCode() ^ 0x75958444)) + windowManager
                    + StringDecoder.decodePair("",
                    (char) (CharCodeSource.nextCode() ^ 0x759584d5),
                    (char) (CharKeyProvider.nextKey() ^ 0x801b86d8)) + ml);
            // Removal, clearing focusView and resetting the last-down time happen only when both
            // overlayView and focusView are set; overlayView is set to null in every case.
            if (overlayView != null && hasFocusView()) {
                if (windowManager != null) {
                    try {
                        windowManager.removeView(overlayView);
                    } catch (Throwable th) {
                        LogBridge.d(StringDecoder.decodeTriple("",
                                (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb68),
                                (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb9c),
                                (char) (0xb69c22c ^ CharCodeProvider.nextCode())),
                                StringDecoder.decodePair("",
                                (char) (CharCodeSource.nextCode() ^ 0x7595846c),
                                (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4f)) + th);
                    }
                }

                focusView = null;
                resetLastDown();
            }
            overlayView = null;
        }
    }

    /**
     * top, width, height and flags only go into logPrefix; the window is 1x1 and centred.
     */
    public final void addViewListener(int top, int width, int height, int flags, View parent) {
        final String logPrefix = StringDecoder.decodePair("",
                (char) (CharCodeProvider.nextCode() ^ 0xb69c268), (char) (CharKeyProvider.nextKey() ^ 0x801b86d0))
                + top + StringDecoder.decodePair("", (char) (CharCodeSource.nextCode() ^ 0x759584b5),
                (char) (CharCodeProvider.nextCode() ^ 0xb69c22c)) + width + StringDecoder.decodePair("",
                (char) (CharCodeProvider.nextCode() ^ 0xb69c225), (char) (CharCodeSource.nextCode() ^ 0x75958446))
                + height + StringDecoder.decodeTriple("", (char) (CharCodeSource.nextCode() ^ 0x759584e7),
                (char) (CharCodeSource.nextCode() ^ 0x75958482),
                (char) (CharCodeSource.nextCode() ^ 0x75958440)) + flags + StringDecoder.decodeTriple("",
                (char) (CharCodeProvider.nextCode() ^ 0xb69c2cc), (char) (CharCodeProvider.nextCode() ^ 0xb69c2bc),
                (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4c));

        synchronized (viewLock) {
            // An overlay anchored to a different view is removed first, so the new one anchors to
            // parent; the same parent keeps the existing overlay and skips creation.
            boolean hasFocus = hasFocusView();
            if (hasFocus && !isFocusView(parent)) {
                removeViewListener();
                hasFocus = false;
            }

            final Context ml = getActivity();

            LogBridge.i(StringDecoder.decodePair("",
                    (char) (CharCodeSource.nextCode() ^ 0x759584f3),
                    (char) (CharCodeProvider.nextCode() ^ 0xb69c22f)),
                    logPrefix + StringDecoder.decodeTriple("",
                    (char) (CharSeedProvider.nextSeed() ^ 0x2c91ebde), (char) (CharCodeProvider.nextCode() ^ 0xb69c267),
                    (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4a)) + hasFocus
                    + StringDecoder.decodePair("",
                    (char) (CharKeyProvider.nextKey() ^ 0x801b8672),
                    (char) (CharKeyProvider.nextKey() ^ 0x801b86db)) + ml);

            // If not already existent and not disabled
            if (!disabled && !hasFocus && ml != null) {
                // Per the WindowManager flags, the window is told about touches outside it, does
                // not block touches to windows behind it, takes no touches itself and never gets
                // key focus.
                int flag = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                // Type 1000 is TYPE_APPLICATION_PANEL, a sub-window that needs the token of an
                // existing window, set below.
                final WindowManager.LayoutParams mWindowLayoutParams = new WindowManager.LayoutParams(1000, flag,
                        android.graphics.PixelFormat.TRANSLUCENT);
                mWindowLayoutParams.gravity = android.view.Gravity.CENTER;
                mWindowLayoutParams.width = 1;
                mWindowLayoutParams.height = 1;

                // Above R means API 31 and newer; there the window is also made fully transparent.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    mWindowLayoutParams.alpha = 0.0f;
                }

                // ml is cast to Activity here.
                Activity topSessionActivity = (Activity) ml;

                // A null parent is replaced by the activity's current focus, which may still be
                // null.
                if (parent == null && ml instanceof Activity) {
                    parent = topSessionActivity.getCurrentFocus();
                }
                // Without a parent view, the decor view's token anchors the panel.
                mWindowLayoutParams.token = parent != null ? parent.getWindowToken()
                        : topSessionActivity.getWindow().getDecorView().getWindowToken();

                // The view is created now but attached only when the posted Runnable runs.
                overlayView = new DrawView(ml, null);

                LogBridge.d(StringDecoder.decodeTriple("",
                        (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb61),
                        (char) (CharKeyProvider.nextKey() ^ 0x801b86ec),
                        (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4b)),
                        logPrefix
                        + StringDecoder.decodePair("",
                        (char) (CharCodeProvider.nextCode() ^ 0xb69c200),
                        (char) (CharCodeSource.nextCode() ^ 0x75958443)) + mWindowLayoutParams);
                LogBridge.d(StringDecoder.decodePair("",
                        (char) (CharKeyProvider.nextKey() ^ 0x801b86b5),
                        (char) (CharCodeProvider.nextCode() ^ 0xb69c22d)),
                        logPrefix + StringDecoder.decodeTriple("",
                        (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb97),
                        (char) (CharKeyProvider.nextKey() ^ 0x801b8689),
                        (char) (0xb69c22c ^ CharCodeProvider.nextCode())) + overlayView);

                // addView runs later on the decor view's UI thread. Any Exception from it, or from
                // the service lookup, is logged and dropped, and the fields set here stay as they
                // are.
                topSessionActivity.getWindow().getDecorView().post(new Runnable() {
                    // The Runnable's own check fields: seed 50 gives 51 * 50 = 2550, 2550 % 2 = 0,
                    // matching the default 0.
                    public static int runnableExpected;
                    public static int runnableModulus = 2;
                    public static int runnableSeed = 50;
                    public static int runnableOffset = 1;

                    public static int runnableValue() {
                        return 77;
                    }

                    @Override
                    public void run() {
                        try {
                            char serviceKey = (char) (CharKeyProvider.nextKey() ^ 0x801b86cd);
                            int seed = runnableSeed;
                            if ((runnableOffset + seed) * seed
                                    % runnableModulus != runnableExpected) {
                                runnableSeed = 18;
                                runnableExpected = runnableValue();
                            }
                            WindowManager wm = (WindowManager) ml.getSystemService(StringDecoder.decodePair("",
                                    serviceKey, (char) (CharCodeSource.nextCode() ^ 0x7595844e)));
                            // Reads overlayView at run time, so it adds whatever view the field
                            // holds when the Runnable executes.
                            wm.addView(BehavioOverlay.getOverlayView(BehavioOverlay.this), mWindowLayoutParams);
                            LogBridge.d(StringDecoder.decodePair("",
                                    (char) (CharCodeSource.nextCode() ^ 0x75958409),
                                    (char) (CharKeyProvider.nextKey() ^ 0x801b86dc)),
                                    logPrefix + StringDecoder.decodePair("",
                                    (char) (CharKeyProvider.nextKey() ^ 0x801b8694),
                                    (char) (CharCodeProvider.nextCode() ^ 0xb69c22e))
                                    + BehavioOverlay.getOverlayView(BehavioOverlay.this)
                                    + StringDecoder.decodeTriple("",
                                    (char) (CharKeyProvider.nextKey() ^ 0x801b86c9),
                                    (char) (CharKeyProvider.nextKey() ^ 0x801b868e),
                                    (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4c))
                                    + String.valueOf(ml));
                        } catch (Exception e) {
                            LogBridge.d(StringDecoder.decodeTriple("",
                                    (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb59),
                                    (char) (CharCodeProvider.nextCode() ^ 0xb69c2d8),
                                    (char) (CharSeedProvider.nextSeed() ^ 0x2c91eb4d)),
                                    StringDecoder.decodePair("",
                                    (char) (CharCodeProvider.nextCode() ^ 0xb69c293),
                                    (char) (CharCodeSource.nextCode() ^ 0x75958442)) + e);
                        }
                    }
                });
                LogBridge.d(StringDecoder.decodeTriple("",
                        (char) (CharSeedProvider.nextSeed() ^ 0x2c91eba8),
                        (char) (CharCodeProvider.nextCode() ^ 0xb69c2a6),
                        (char) (CharCodeProvider.nextCode() ^ 0xb69c22e)),
                        logPrefix + StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider.nextKey() ^ 0x801b862e),
                        (char) (CharKeyProvider.nextKey() ^ 0x801b8680),
                        (char) (CharKeyProvider.nextKey() ^ 0x801b86dc)) + parent);
                // focusView is set right after posting, before the window is added, so
                // hasFocusView reports the overlay as present from here on.
                this.focusView = parent;
            }
        }
    }
}
