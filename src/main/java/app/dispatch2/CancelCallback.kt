/*
 * Handles a CancellationSignal cancel by branching on kind, with target cast to whatever that
 * branch expects. Kind 0 stops a RallarenDetailsStateCollector's location updates and its pending
 * timeout. Kind 1 clears a selection manager's preview highlight. Kind 2 commits the main buffer
 * of a TransformedTextFieldState as a user edit, and every other kind cancels a Job. A target of
 * the wrong type throws ClassCastException out of onCancel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch2

import android.os.CancellationSignal
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.Job

public class CancelCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (kind) {
            0 -> {
                val collector = target as RallarenDetailsStateCollector
                // Only the first cancellation tears down the location request
                synchronized(collector) {
                    if (collector.cancelled) {
                        return
                    }
                    collector.cancelled = true
                }
                collector.callback = null
                // The collector itself is the registered listener, so it is what gets removed.
                collector.locationManager.removeUpdates(collector)
                val timeout = collector.timeoutRunnable
                if (timeout != null) {
                    collector.handler.removeCallbacks(timeout)
                    collector.timeoutRunnable = null
                }
                return
            }

            1 -> {
                val manager = target as TextFieldSelectionManager?
                if (manager != null) {
                    manager.`clearPreviewHighlight$foundation_release`()
                }

                return
            }

            2 -> {
                val transformedState = target as TransformedTextFieldState
                val state: TextFieldState = transformedState.a_2
                val inputTransformation: InputTransformation? = transformedState.b
                val behavior = TextFieldEditUndoBehavior.MergeIfPossible

                // Tracked changes and the highlight are cleared on the main buffer before it is
                // passed on and committed. MergeIfPossible lets the undo history fold this edit
                // into the previous one where it can.
                state.`getMainBuffer$foundation_release`()
                    .`getChangeTracker$foundation_release`()
                    .clearChanges()
                val buffer: TextFieldBuffer = state.`getMainBuffer$foundation_release`()
                buffer.`clearHighlight$foundation_release`()
                transformedState.a(buffer)
                TextFieldState.`_access$commitEditAsUser`(
                    state,
                    inputTransformation,
                    true,
                    behavior
                )
                return
            }

            else -> {
                (target as Job).cancel()
            }
        }
    }
}
