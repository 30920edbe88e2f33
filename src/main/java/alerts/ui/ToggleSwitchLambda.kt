/*
 * Function objects for switch-style toggling and its semantics, plus an input callback that passes
 * a text value on only if it is short enough.
 */
package alerts.ui

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ToggleableModifierLambda(
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.toggleable(value = checked, onValueChange = onCheckedChange)
}

class ToggleSwitchLambda(
    val onCheckedChange: ((Boolean) -> Unit), val checked: Boolean,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantic: SemanticsPropertyReceiver) = with(semantic) {
        role = Role.Switch
        // The click action asks for the opposite of the captured checked value and returns true to
        // report the click as handled, and the null label leaves the action with no custom
        // description.
        onClick(label = null,
            action = { onCheckedChange(!checked); true })
    }
}

class LengthLimitedInputLambda(
    val allowLongInput: Boolean,
    val onValueChange: (String) -> Unit,
) : Function1<String, Unit> {
    // Input longer than the allowed length is ignored
    override fun invoke(value: String) {
        // The limit is 32 characters when allowLongInput is set and 16 otherwise, so a
        // 20-character value is passed on only in long mode.
        if (allowLongInput) {
            if (value.length <= 32) {
                onValueChange(value)
            }
        } else if (value.length <= 16) {
            onValueChange(value)
        }
    }
}
