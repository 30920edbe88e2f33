package com.norledex.component

import android.content.Context
import com.norledex.component.statecontainer.statusContentDescription

/**
 * Accessibility text of a component, read by the state container when it describes the
 * component's status.
 */
class AccessibilityModel(
    var contentDescription: CharSequence? = null
) {
    /** The description of a component that shows no state. */
    fun getStatusContentDescription(context: Context): String =
        ComponentState.DEFAULT.statusContentDescription(context, contentDescription)
}
