package com.norledex.framework.controllers.multiuse;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.norledex.framework.R;

import java.lang.ref.WeakReference;

/**
 * A presenter that can be hooked up to any view that will assist in responding to a system back event, respecting
 * accessibility needs.
 */
public class SystemBackHandlingPresenter implements View.OnKeyListener {
    public final WeakReference                 viewRef;
    public final Listener                      listener;

    /**
     * A callback that the view can hook up to receive the system back key events.
     */
    public interface Listener {
        boolean onSystemBackKeyPressed();
    }

    /**
     * Constructs a {@link SystemBackHandlingPresenter}.
     * <p></p>
     * If <code>isAccessible</code> is <code>false</code>, the presenter will mark the {@link View} as not important
     * for accessibility.
     * <p></p>
     * If <code>isAccessible</code> is <code>true</code>, the accessibility importance of the {@link View} is left
     * unchanged.
     */
    public SystemBackHandlingPresenter(View view,
                                       Listener listener,
                                       boolean isAccessible) {
        // A weak reference lets the view be collected even while this presenter is still held.
        this.viewRef = new WeakReference<>(view);
        this.listener = listener;

        View contentView = getView();
        if (contentView != null) {
            // Getting key events needs focus, so the view is made focusable even in touch mode and
            // asks for it.
            contentView.setBackgroundResource(R.color.background_light);

            // assign keyboard focus and add key listener
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.requestFocus();
            contentView.setOnKeyListener(this);

            // if not accessible, hide the content view from screen readers
            if (!isAccessible) {
                ViewCompat.setImportantForAccessibility(contentView,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
    }

    public View getView() {
        return (View) viewRef.get();
    }

    // region SystemBackHandling implementation

    @Override
    public boolean onKey(View v,
                         int keyCode,
                         KeyEvent event) {
        // Repeats from a held key are ignored and passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // the listener is notified on key up; the key down is consumed as well
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (listener != null) {
                    // The listener result is ignored; the event is consumed either way.
                    listener.onSystemBackKeyPressed();
                }
            }

            // Both down and up are consumed so nothing else reacts to the same back press.
            return true;
        }

        return false;
    }
    // endregion
}
