package mirator.landing.composables

import androidx.compose.runtime.MutableState

/**
 * A click that first marks the caller's state as shown and then runs the caller's click: kind 0
 * opens the header icon's info dialog, kind 22 hides the single-button error popup.
 */
class AddPayeeClickCallback(
    private val onClick: () -> Unit,
    private val state: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        state.value = true
        onClick()
    }
}
