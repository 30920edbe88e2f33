/*
 * Sits between an activity's window and the callback the window already had. It passes every
 * window event on to that original callback, and it also hands touch events and focus changes to a
 * LandaLioCollector2 listener. attachToActivity records the window's current callback in
 * wrappedCallback and installs this wrapper in its place; detachFromActivity puts the recorded
 * callback back and clears both fields. While nothing is attached, wrappedCallback is null, and
 * each callback then returns false or null or does nothing. Many callbacks also run a parity check
 * over the static guard fields, which may reassign those fields but does not change what is
 * returned or forwarded.
 */
package com.landalio;

import android.app.Activity;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * The window's callback from before attachment; every override forwards to it and treats null
     * as meaning that no window is attached.
     */
    public Window.Callback wrappedCallback;
    /**
     * Window this wrapper is installed on, compared by identity so that attaching the same
     * activity's window twice changes nothing.
     */
    public Window attachedWindow;
    /**
     * Receives touch events and focus changes before they are forwarded to wrappedCallback.
     */
    public LandaLioCollector2 listener;

    public WindowCallbackWrapper(@NonNull LandaLioCollector2 listener){
        this.listener = listener;
    }

    public static int getZero(){
        return 0;
    }

    public static int getOne(){
        return 1;
    }

    // State for the arithmetic checks spread over the callbacks
    public static int guardExpected;
    /**
     * While guardOffset is 1, (1 + s) * s multiplies two consecutive ints and is always even, e.g.
     * (1 + 47) * 47 = 2256, so the check gives 0 and matches guardExpected's default of 0;
     * dispatchKeyEvent, dispatchKeyShortcutEvent and detachFromActivity can change guardOffset to
     * 22, 47 or 19, after which the result depends on guardSeed's parity.
     */
    public static int guardSeed = 47;
    public static int guardModulus = 2;
    public static int guardOffset = 1;

    public static int getTwo(){
      return 2;
    }


    /**
     * Generic motion events are not passed to the listener; only dispatchTouchEvent reports events
     * to it.
     */
    @Override public boolean dispatchGenericMotionEvent(MotionEvent event){
        Window.Callback cb = wrappedCallback;
        if(cb != null){
            return cb.dispatchGenericMotionEvent(event);
        }
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
            guardSeed = 65;
            guardExpected = formagicNumber();
        }
        return false;

    }

    @Override public boolean dispatchKeyEvent(KeyEvent event){
        Window.Callback cb = wrappedCallback;
        if(cb != null){
            // This check runs only while a callback is wrapped and before forwarding; setting
            // guardOffset to 22 here changes the outcome of later checks in other callbacks.
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0){
                guardSeed = formagicNumber();
                guardOffset = 22;
            }
            return cb.dispatchKeyEvent(event);
        } else return false;
    }

    @Override public boolean dispatchKeyShortcutEvent(KeyEvent event){
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0){
            guardSeed = formagicNumber();
            guardOffset = 47;
        }
        Window.Callback cb = wrappedCallback;
        // The short-circuit returns false without any call when nothing is wrapped.
        return cb != null && cb.dispatchKeyShortcutEvent(event);

    }

    @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event){
        if(wrappedCallback != null){
            int sum = formagicNumber() + guardOffset;
            if (formagicNumber() * sum % guardModulus != guardExpected){
                guardSeed = 29;
                guardExpected = formagicNumber();
            }
            return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
        }
        else return false;
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event){

        Window.Callback cb = wrappedCallback;
        // Uses the constants 1 and 2 instead of guardOffset and guardModulus, so a guardOffset
        // changed elsewhere does not affect this check.
        if ((getOne() + guardSeed) * guardSeed % getTwo() != guardExpected){
            guardSeed = 66;
            guardExpected = formagicNumber();
        }
        // The collector sees the event only while a callback is wrapped, and before
        // wrappedCallback does, so it receives each touch whatever the activity's handler later
        // returns.
        if(cb != null) {
            listener.dispatchTouchEvent(event);
            return  wrappedCallback.dispatchTouchEvent(event);
        }
        else return false;
    }

    @Override public boolean dispatchTrackballEvent(MotionEvent event){
        Window.Callback cb = wrappedCallback;
        if(cb != null){
            return cb.dispatchTrackballEvent(event);
        }

        if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
            guardSeed = formagicNumber();
            guardExpected = formagicNumber();
        }
            return false;

    }

    /**
     * Synchronized together with detachFromActivity, so an instance swaps its fields and the
     * window's callback as one step.
     */
    public synchronized void attachToActivity(@NonNull Activity act){
        Window window = act.getWindow();
        if (attachedWindow == window)
            return;

        // Restores the previously attached window's own callback first, so moving to a new
        // activity leaves the old window with its original callback rather than this wrapper.
        detachFromActivity();
        attachedWindow = window;
        // Must be read before setCallback(this); read afterwards it would be this wrapper, and
        // every forwarding call would recurse into itself.
        wrappedCallback = window.getCallback();
        window.setCallback(this);
        // Deliberately throws; the handler returns
        int d = 2;
        try {
            while (true) {
                d /= 0;
            }
        } catch (Exception e) {
            return;
        }

    }

    /**
     * With nothing attached it only clears the fields; attachToActivity also calls it before each
     * new attachment.
     */
    public synchronized void detachFromActivity(){
        Window window = attachedWindow;
        if(window != null){
            window.setCallback(wrappedCallback);
        }
        // Cleared so that events still reaching this wrapper after detaching return false or null
        // instead of reaching the old callback.
        wrappedCallback = null;
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0){
            guardSeed = 89;
            guardOffset = 19;
        }
        attachedWindow = null;
    }

   /**
    * Constant 8 that many checks assign to guardSeed or guardExpected.
    */
   public static int formagicNumber(){
       return 8;
   }
    @Override public void onActionModeFinished(ActionMode mode){
        Window.Callback cb = wrappedCallback;

        if ((guardOffset + guardSeed) * guardSeed % getTwo() != 0){
            guardSeed = formagicNumber();
            guardExpected = formagicNumber();
        }
        if(cb != null)
           wrappedCallback.onActionModeFinished(mode);
    }

    @Override public void onActionModeStarted(ActionMode mode){
        if ((guardOffset + guardSeed) * guardSeed % getTwo() != guardExpected){
            guardSeed = formagicNumber();
            guardExpected = 85;
        }
        Window.Callback cb = wrappedCallback;
        if(cb != null)
           cb.onActionModeStarted(mode);
    }

    @Override public void onAttachedToWindow(){
        Window.Callback cb = wrappedCallback;
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
            guardSeed = formagicNumber();
            guardExpected = 35;
        }
        if(cb != null)
          wrappedCallback.onAttachedToWindow();
    }

    @Override public void onContentChanged(){

        Window.Callback cb = wrappedCallback;
        if ((getOne() + guardSeed) * guardSeed % guardModulus != getZero()){
            guardSeed = formagicNumber();
            guardExpected = 60;
        }
        if(cb != null) {
            wrappedCallback.onContentChanged();
        }
    }

    @Override public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu){
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0){
            guardSeed = 83;
            guardExpected = formagicNumber();
        }
        Window.Callback cb = wrappedCallback;
        // With no wrapped callback this returns false and calls nothing.
        return cb != null && cb.onCreatePanelMenu(featureId, menu);
    }

    @Override @Nullable public View onCreatePanelView(int featureId){
        if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
            guardSeed = formagicNumber();
            guardExpected = formagicNumber();
        }
        Window.Callback cb = wrappedCallback;
        if(cb != null) {
            return cb.onCreatePanelView(featureId);
        }
        else return null;

    }

    /**
     * Unlike most callbacks here, the check runs after forwarding and only while a callback is
     * wrapped.
     */
    @Override public void onDetachedFromWindow(){
        Window.Callback cb = wrappedCallback;
        if(cb != null) {
            cb.onDetachedFromWindow();
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0){
                guardSeed = formagicNumber();
                guardExpected = formagicNumber();
            }
        }
    }

    @Override public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item){
        Window.Callback cb = wrappedCallback;
        if(cb != null) {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0){
                guardSeed = 18;
                guardExpected = 64;
            }
            return cb.onMenuItemSelected(featureId, item);
        }
        else return false;

    }

    @Override public boolean onMenuOpened(int featureId, @NonNull Menu menu){
        if(wrappedCallback != null) {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
                guardSeed = formagicNumber();
                guardExpected = formagicNumber();
            }
            return wrappedCallback.onMenuOpened(featureId, menu);
        }
        else return false;
    }

    @Override public void onPanelClosed(int featureId, @NonNull Menu menu){
        Window.Callback cb = wrappedCallback;
        if(cb != null) {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0){
                guardSeed = 54;
                guardExpected = formagicNumber();
            }
            cb.onPanelClosed(featureId, menu);
        }
    }

    @Override public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu){
        Window.Callback cb = wrappedCallback;
        if(cb != null) {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
                guardSeed = 39;
                guardExpected = formagicNumber();
            }
            return cb.onPreparePanel(featureId, view, menu);
        }
        else return false;
    }

    @Override public boolean onSearchRequested(){


        if(wrappedCallback != null) {
            if ((guardOffset + guardSeed) * guardSeed % getTwo() != getZero()){
                guardSeed = 94;
                guardExpected = 84;
            }
            return wrappedCallback.onSearchRequested();
        }
        else return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override public boolean onSearchRequested(SearchEvent searchEvent) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
                guardSeed = formagicNumber();
                guardExpected = 36;
            }

            return cb.onSearchRequested(searchEvent);
        }
        else return false;
    }


    @Override public void onWindowAttributesChanged(WindowManager.LayoutParams attrs){
        Window.Callback cb = wrappedCallback;
        if(cb != null) {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
                guardSeed = 38;
                guardExpected = formagicNumber();
            }
            cb.onWindowAttributesChanged(attrs);
        }
    }

    /**
     * The listener is notified first and unconditionally, even while no callback is wrapped; throw
     * null raises a NullPointerException, which the inner catch handles.
     */
    @Override public void onWindowFocusChanged(boolean hasFocus){
        listener.onWindowFocusChanged(hasFocus);

        // Deliberately throws twice; the innermost handler forwards the event
        int d = 2;
        try {
            while (true) {
                d /= 0;
            }
        } catch (Exception e) {
            guardSeed = 27;
            try {
                throw null;
            } catch (Exception e1) {
                guardSeed = 40;
                Window.Callback cb = wrappedCallback;
                if(cb != null) {
                    cb.onWindowFocusChanged(hasFocus);
                }
                return;
            }
        }
    }

    /**
     * Two-argument form restricted to API 23 and later; without a wrapped callback it runs the
     * check and returns null.
     */
    @Nullable @Override @RequiresApi(Build.VERSION_CODES.M) public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type){
        Window.Callback cb = wrappedCallback;
        if(cb != null) {
            return cb.onWindowStartingActionMode(callback, type);
        }

        else {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != 0) {
                guardSeed = 7;
                guardExpected = formagicNumber();
            }
            return null;
        }

    }

    /**
     * Single-argument form; it returns null while detached and otherwise returns whatever the
     * wrapped callback returns.
     */
    @Nullable @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback){
        if(wrappedCallback != null) {
            if ((guardOffset + guardSeed) * guardSeed % guardModulus != guardExpected){
                guardSeed = formagicNumber();
                guardExpected = formagicNumber();
            }
            return wrappedCallback.onWindowStartingActionMode(callback);
        }
        else return null;
    }

}
