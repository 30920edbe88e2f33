package com.norledex.app.modules.accounts.extensions

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.norledex.app.R
import com.google.android.material.appbar.AppBarLayout

/**
 * Expands the app bar whenever the view with [accessViewId] gains accessibility focus.
 * @param activity: Activity used to look up the views.
 * @param accessViewId: Id of the view whose accessibility focus expands the app bar.
 */
fun setupAccessibilityAppbarExpansion(
    activity: Activity,
    accessViewId: Int
) {
    // findViewById returns null if the id is absent from the activity's layout; assigning to a
    // non-null View then throws, so call this only after the content view is set.
    val accessView: View = activity.findViewById<View>(accessViewId)!!
    accessView.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            // The app bar is looked up on each event rather than captured, so a missing or
            // non-AppBarLayout view is simply skipped.
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                (activity.findViewById<View?>(R.id.appbar_layout) as? AppBarLayout)?.setExpanded(true)

            super.onInitializeAccessibilityEvent(host, event)
        }
    }
}
