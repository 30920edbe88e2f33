package shared.utils.android.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View

/**
 * Runs the block on the view's UI thread: at once when already there, else posted to the view.
 */
fun runOnView(view: View, block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        view.post(block)
    }
}

/**
 * The dropdown state is worth saving only when the activity is rebuilt for a configuration change
 * (the dropdown then reopens as it was); otherwise the saved text is restored without it.
 */
fun shouldSaveDropdownState(context: Context): Boolean {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current.isChangingConfigurations
        }
        current = current.baseContext
    }
    return false
}
