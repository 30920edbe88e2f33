/*
 * Handles new text for a field and picks its branch by kind: 0 for expiry, 1 for card number, and
 * any other kind for password. Each branch stores the text in currentValue and forwards it through
 * onValueChanged. When tracking is enabled, it also emits a BehaviourSecFields event that pairs
 * the previous text with the new text. Last, it saves the new text as previousValue for the next
 * call.
 */
package sysatec

import androidx.compose.runtime.MutableState
import com.norledex.edesauthmobile.SysaTecEvent.BehaviourSecFields

class FieldInputListener(
    val onValueChanged: (String) -> Unit,
    val trackingEnabled: Boolean,
    val onBehaviourEvent: (BehaviourSecFields) -> Unit,
    val currentValue: MutableState<String>,
    val previousValue: MutableState<String>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        when (kind) {
            0 /* expiry */ -> {
                currentValue.value = newValue
                onValueChanged(newValue)

                if (trackingEnabled) {
                    BehaviourSecFields(
                        oldValue = previousValue.value,
                        newValue = currentValue.value,
                        tmxFieldID = "Expiry",
                    ).also { onBehaviourEvent(it) }
                }

                // This runs after the event is built, so oldValue still holds the text from the
                // call before. Typing "04" and then "042" reports old "04" and new "042".
                previousValue.value = newValue
            }
            1 /* cardNumber */ -> {
                currentValue.value = newValue
                onValueChanged(newValue)

                if (trackingEnabled) {
                    BehaviourSecFields(
                        oldValue = previousValue.value,
                        newValue = currentValue.value,
                        tmxFieldID = "card",
                    ).also { onBehaviourEvent(it) }
                }

                previousValue.value = newValue
            }
            else /* password */ -> {
                // Text longer than 32 characters is not forwarded to onValueChanged. It still
                // updates currentValue and still appears in the tracked event.
                if (newValue.length <= 32) {
                    onValueChanged(newValue)
                }

                currentValue.value = newValue

                if (trackingEnabled) {
                    BehaviourSecFields(
                        oldValue = previousValue.value,
                        newValue = currentValue.value,
                        tmxFieldID = "password",
                    ).also { onBehaviourEvent(it) }
                }

                previousValue.value = newValue
            }
        }
    }
}
