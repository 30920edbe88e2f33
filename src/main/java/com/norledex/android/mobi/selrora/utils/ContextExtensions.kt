/*
 * Announces text to accessibility services through the system AccessibilityManager, and does
 * nothing when accessibility is turned off.
 */
package com.norledex.android.mobi.selrora.utils

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

fun Context.makeAccessibilityAnnouncement(text: CharSequence) {
    (getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).apply {
        // sendAccessibilityEvent throws IllegalStateException when accessibility is disabled, so
        // this check is required.
        if (isEnabled) {
            val event: AccessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            // The announced text is carried in contentDescription, not in the event's text list.
            event.contentDescription = text
            event.className = event::class.java.name
            // This sets the event's package name to the context's package name.
            event.packageName = this@makeAccessibilityAnnouncement.packageName
            event.isEnabled = true
            this.sendAccessibilityEvent(event)
        }
    }
}
