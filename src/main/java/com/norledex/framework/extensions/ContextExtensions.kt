package com.norledex.framework.extensions

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Makes the given String an accessibility announcement.
 *
 * @param text The String to be announced by the accessibility service
 */
fun Context.makeAccessibilityAnnouncement(text: CharSequence) {
    // The cast assumes the accessibility service is always available on the device.
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Only send accessibility events when accessibility is enabled
    if(accessibilityManager.isEnabled) {
        // Create the AccessibilityEvent and give it a context.
        val event: AccessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        // The spoken text is carried in the content description of the event.
        event.contentDescription = text
        event.className = event.javaClass.name
        // The event is tagged with this app's package so the service can attribute the
        // announcement.
        event.packageName = packageName
        event.isEnabled = true
        // Send the AccessibilityEvent.
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
