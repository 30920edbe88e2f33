/*
 * Makes a screen reader speak the given text by sending an announcement event, and does nothing
 * when accessibility is disabled.
 */
package com.norledex.android.mobi.selrora.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class AccessibilitySpeaker {
    public static void speak(Context context, String announcement){
        // Get accessibility service
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // check if accessibility is enabled
        if(accessibilityManager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            // add announcement as type
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            // The event's text list carries what the accessibility service reads aloud.
            event.getText().add(announcement);
            // send announcement
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }
}
