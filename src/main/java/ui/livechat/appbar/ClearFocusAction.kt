/*
 * Acts as a no-argument function that clears focus through the given focus manager and then runs
 * the onDone callback.
 */
package ui.livechat.appbar

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(private val focusManager: FocusManager, private val onDone: () -> Unit, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Focus is cleared first, so onDone runs only after the focused element has let go
                // of focus.
                focusManager.clearFocus()
                onDone()
            }

            else -> {
                focusManager.clearFocus()
                onDone()
            }
        }
    }
}
