package com.tortazo.dalsalio.android.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.tortazo.dalsalio.TMXProfiling

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Registers the text field under [id] with the profiling SDK when it takes focus, masked when
 * [masked] (as TMXTextField names it).
 */
fun Modifier.tmxTextField(id: String, masked: Boolean, activity: Activity): Modifier =
    onFocusChanged { state ->
        if (state.isFocused) {
            TMXProfiling.getInstance().jetpackComposeSupport
                .registerKeyboardTarget(TMXTextField.getDisplayName(id, masked), masked, activity)
        }
    }
