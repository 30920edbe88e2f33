/*
 * Acts as one function object whose variant picks what a call does: variant 0 installs a semantics
 * click action built from the same callback and state; variants 1 and 2 store the argument in
 * state and pass it to callback; any other variant calls callback with null and then sets state to
 * false.
 */
package mirator.landing.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/**
 * Shared callback body; [variant] selects which behaviour [invoke] runs.
 */
class AccountDetailsGicTransactionsContentLambda(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val state: MutableState<Any?>,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val semanticsPropertyReceiver = obj as SemanticsPropertyReceiver
                semanticsPropertyReceiver.onClick(action = DropDownClickAction(callback, state, 2) as () -> Boolean)
                return Unit
            }
            1 -> {
                state.value = obj
                callback(state.value)
                return Unit
            }
            2 -> {
                state.value = obj
                callback(state.value)
                return Unit
            }
            else -> {
                // The cast throws ClassCastException when obj is not an Int, before callback runs.
                obj as Int
                callback(null)
                // Same state update as the setter used by OtvcSelectMethod
                state.value = false
                return Unit
            }
        }
    }
}
