package com.norledex.framework.fragments.alert;

import android.view.accessibility.AccessibilityEvent;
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
        // TYPE_VIEW_FOCUSED moves the screen reader's focus to this view.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
