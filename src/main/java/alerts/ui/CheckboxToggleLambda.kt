/*
 * Two function objects that turn a Modifier into a toggleable one using the checked state, enabled
 * flag and callback they captured. The only difference is the role: one announces itself to
 * accessibility services as a checkbox, and the other sets no role.
 */
package alerts.ui

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class CheckboxToggleLambda(
    val checked: Boolean,
    val enabled: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) : Function1<Modifier, Modifier> {

    override fun invoke(modifier: Modifier): Modifier {
        return modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        )
    }
}

/**
 * Same as CheckboxToggleLambda except that no role is passed, so the element is not announced as a
 * checkbox.
 */
class EnabledToggleLambda(
    val checked: Boolean,
    val enabled: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) : Function1<Modifier, Modifier> {

    override fun invoke(modifier: Modifier): Modifier {
        return modifier.toggleable(
            value = checked,
            enabled = enabled,
            onValueChange = onCheckedChange,
        )
    }
}
