/*
 * Wraps a window's Window.Callback so touch events can be observed before the original callback
 * handles them. dispatchTouchEvent copies each event, classifies its action as press, move or
 * release, and passes the copy to postTouch. postTouch either queues a WorkRunnable on a shared
 * background HandlerThread or calls notifyTouch directly, and notifyTouch marks the Observable
 * changed and sends a TouchEventRecord to its observers. All other callbacks are forwarded
 * unchanged. Background delivery needs enableBackgroundTouchEvent before an observer is
 * constructed, since only the constructor starts the thread.
 */
package app.input.touch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.telemetry.TouchEventRecord;
import dispatch.WorkRunnable;

import java.util.Observable;

public class TouchEventObserver extends Observable implements Window.Callback {

    public static int mixCounter = 7350;
    public static int mixState = 4660;

    /**
     * The callback the window had before wrapping; each override calls it, so the app keeps its
     * normal handling.
     */
    public final Window.Callback wrappedCallback;

    @Override
    public boolean onSearchRequested() {
        return wrappedCallback.onSearchRequested();
    }

    @Override
    @SuppressLint("NewApi")
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrappedCallback.onWindowStartingActionMode(callback);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return wrappedCallback.onSearchRequested(searchEvent);
    }

    @Override
    @SuppressLint("NewApi")
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrappedCallback.onWindowStartingActionMode(callback, type);
    }

    /**
     * One thread shared by every instance; the isAlive check keeps a later constructor from
     * starting it a second time.
     */
    public static final HandlerThread backgroundThread = new HandlerThread(SensorCollector.decodeString(""));
    /**
     * Set only through enableBackgroundTouchEvent and not cleared anywhere in this class.
     */
    public static boolean backgroundEnabled = false;

    public TouchEventObserver(Window.Callback callback) {
        this.wrappedCallback = callback;

        if (backgroundEnabled && !backgroundThread.isAlive()) {
            backgroundThread.start();
        }
    }

    public static void enableBackgroundTouchEvent() {
        backgroundEnabled = true;
    }

    public static boolean isBackgroundProcess() {
        return backgroundEnabled;
    }

    /**
     * ts is the phase code from dispatchTouchEvent: 1 move, 2 press, 3 release. setChanged has to
     * come first, because Observable.notifyObservers delivers nothing unless the object is marked
     * changed.
     */
    public final void notifyTouch(MotionEvent e, int ts) {
        Clock2.clockMode = 1;
        Clock2.clockPhase = 1;
        setChanged();

        boolean isMove = ts == 1;
        if (isMove) {
            // Opaque arithmetic on the static counters; skipped while mixState keeps its initial value
            if ((mixState ^ 0x1234) != 0) {
                int snapshot;
                while (true) {
                    snapshot = mixState;
                    int sum = snapshot + 26;
                    if (sum == 13) {
                        break;
                    }
                    if (sum != 151) {
                        continue;
                    }
                    while (true) {
                        mixState = (mixState ^ 0x8bd) * 3;
                    }
                }
                do {
                    mixState = ((mixState ^ 0x11a5) + snapshot) * 27;
                } while ((mixCounter ^ 0x1cb6) == 0);
                while (true) {
                    int counter = mixCounter;
                    if (counter + 52 != 69) {
                        continue;
                    }
                    mixCounter = counter * 81 + counter;
                }
            }
        }

        // The second argument is 1 for moves and 0 for presses and releases.
        notifyObservers(new TouchEventRecord(e, isMove ? 1 : 0, ts));
    }

    /**
     * Without a live background thread, observers run synchronously on the calling thread before
     * the wrapped callback sees the event.
     */
    public final void postTouch(final MotionEvent e, final int ts) {
        try {
            if (backgroundEnabled && backgroundThread.isAlive()) {
                // A new Handler is built for each event, bound to the background thread's looper.
                final Handler handler = new Handler(backgroundThread.getLooper());
                final WorkRunnable workRunnable = new WorkRunnable(ts, 4, this, e, false);
                handler.post(workRunnable);
            } else {
                notifyTouch(e, ts);
            }
        } catch (Exception e2) {
           CrashReporter.logException(e2);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        return wrappedCallback.dispatchGenericMotionEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrappedCallback.dispatchKeyEvent(event);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean dispatchKeyShortcutEvent(KeyEvent ev) {
        return wrappedCallback.dispatchKeyShortcutEvent(ev);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return wrappedCallback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_MASK strips the pointer index, so pointer down (5) and pointer up (6) match
        // whichever finger caused them.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // The copy is what gets passed on, since the framework may reuse the original after
        // dispatch while the copy can still be read on the background thread.
        MotionEvent ev2 = MotionEvent.obtain(event);
        Window.Callback applicationCallback = this.wrappedCallback;
        switch (action) {
            case 0:
                postTouch(ev2, 2);
                break;
            case 1:
                postTouch(ev2, 3);
                return applicationCallback.dispatchTouchEvent(event);
            case 2:
                postTouch(ev2, 1);
                break;
            // Cancel (3) and any other masked action skip postTouch and go straight to the wrapped
            // callback.
            default:
                return applicationCallback.dispatchTouchEvent(event);
            case 5:
                postTouch(ev2, 2);
                break;
            case 6:
                postTouch(ev2, 3);
                break;
        }
        return applicationCallback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrappedCallback.dispatchTrackballEvent(event);
    }

    @Override
    @SuppressLint("NewApi")
    public void onActionModeFinished(ActionMode mode) {
        wrappedCallback.onActionModeFinished(mode);
    }

    @Override
    @SuppressLint("NewApi")
    public void onActionModeStarted(ActionMode mode) {
        wrappedCallback.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        wrappedCallback.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        wrappedCallback.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return wrappedCallback.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        wrappedCallback.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int arg0, MenuItem arg1) {
        return wrappedCallback.onMenuItemSelected(arg0, arg1);
    }

    @Override
    public boolean onMenuOpened(int arg0, Menu arg1) {
        return wrappedCallback.onMenuOpened(arg0, arg1);
    }

    @Override
    public void onPanelClosed(int arg0, Menu arg1) {
        wrappedCallback.onPanelClosed(arg0, arg1);
    }

    @Override
    public boolean onPreparePanel(int arg0, View arg1, Menu arg2) {
        return wrappedCallback.onPreparePanel(arg0, arg1, arg2);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams arg0) {
        wrappedCallback.onWindowAttributesChanged(arg0);
    }

    @Override
    public void onWindowFocusChanged(boolean arg0) {
        wrappedCallback.onWindowFocusChanged(arg0);
    }
}
