package callbacks

import androidx.fragment.app.DialogFragment

/**
 * Close-page callback handed to a web view's callbacks; the mode picks the page owner. Mode 28 is
 * a web view shown in a dialog fragment, which is dismissed.
 */
class WebNavigationCallback(
    private val target: Any,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            else -> (target as DialogFragment).dismiss()
        }
    }
}
