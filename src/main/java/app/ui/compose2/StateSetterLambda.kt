/*
 * Packs many small state-updating callbacks into one function class, where `id` picks the branch.
 * Most ids cast the argument to an expected type and store it in the shared `MutableState`, some
 * store a value derived from it, and a few flip a stored Boolean. Every branch assumes the state
 * already holds the type it reads or writes.
 */
package app.ui.compose2

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.ebanking.tools.DateRange
import java.util.Date

/**
 * Shared single-argument callback that writes into [state]; [id] selects which update runs.
 */
class StateSetterLambda(
    val state: MutableState<Any?>,
    val id: Int
) : (Any?) -> Any? {

    /**
     * A null argument, or one of the wrong type for the chosen `id`, makes the cast throw. The
     * same happens when a flipping branch finds a non-Boolean in the state.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            // Shaped as a `DisposableEffect` body: each time the effect is entered, the Boolean
            // flips, and the returned empty `onDispose` result undoes nothing.
            0 -> {
                val scope = arg as DisposableEffectScope
                this.state.value = !(this.state.value as Boolean)
                return scope.onDispose { }
            }
            1 -> this.state.value = arg as IntSize
            2 -> this.state.value = arg as DateRange
            3 -> this.state.value = arg as Date
            4 -> this.state.value = arg as Date
            5 -> this.state.value = arg as Function0<*>
            6 -> this.state.value = arg as WebView
            7 -> this.state.value = arg as BottomNavItem
            8 -> this.state.value = arg as Boolean
            9 -> this.state.value = arg as Boolean
            10 -> this.state.value = arg as String
            11 -> this.state.value = arg as String
            12 -> this.state.value = arg as String
            // The cast checks only that the argument is a Boolean. The state flips whatever that
            // Boolean's value is, so true and false both toggle it.
            13 -> {
                arg as Boolean
                this.state.value = !(this.state.value as Boolean)
            }
            // The write happens only when the value differs. For example, with the state at 3, an
            // argument of 3 leaves it untouched and an argument of 5 stores 5. The old value must
            // be a `Number`.
            14 -> {
                val it = (arg as Int)
                if ((this.state.value as Number).toInt() != it) {
                    this.state.value = it
                }
            }
            15 -> this.state.value = arg as Int
            16 -> this.state.value = arg as Int
            // Branch 17 stores the size as a float `Size`, and branch 18 stores the window
            // position as an `Offset`, both read from the same kind of layout callback.
            17 -> this.state.value = (arg as LayoutCoordinates).size.toSize()
            18 -> {
                this.state.value = (arg as LayoutCoordinates).positionInWindow()
            }
            19 -> {
                this.state.value = arg as Boolean
            }
            // The focus branches (20, 21, 24 and 27) keep only `isFocused` and drop the rest of
            // the `FocusState`.
            20 -> this.state.value = (arg as FocusState).isFocused
            21 -> this.state.value = (arg as FocusState).isFocused
            22 -> {
                this.state.value = arg as Boolean
            }
            23 -> {
                this.state.value = arg as Boolean
            }
            24 -> this.state.value = (arg as FocusState).isFocused
            25 -> {
                this.state.value = arg as String
            }
            26 -> {
                this.state.value = arg as String
            }
            27 -> this.state.value = (arg as FocusState).isFocused
            28 -> {
                this.state.value = arg as TextLayoutResult
            }
            else -> this.state.value = arg as Boolean
        }
        // Every id outside 0–28, negatives included, falls to the Boolean branch. All branches
        // except id 0 return `Unit`.
        return Unit
    }
}
