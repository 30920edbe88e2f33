/*
 * Runnable that, when run, makes the held TextView send a focus accessibility event.
 */
package com.norledex.framework.fragments.alert;

import android.widget.TextView;

//function that sets Accessibility focus to the view
public final class AccessibilityFocusRunnable implements Runnable {
    public final TextView view;

    public AccessibilityFocusRunnable(TextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AlertFragment.Companion companion = AlertFragment.Companion;
        // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
        view.sendAccessibilityEvent(8);
    }
}
