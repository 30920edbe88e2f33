/*
 * Function objects that bind one fixed AlertContactType to a selection callback. Two of them turn
 * a Modifier into a clickable one and differ only in the role announced, button or radio button.
 * The third takes an Int and calls the same callback with the bound type.
 */
package alerts.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.norledex.network.model.AlertContactType

class ContactTypeButtonClickLambda(
    val onSelect: (AlertContactType) -> Unit,
    val contactType: AlertContactType,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        role = Role.Button
    ) { onSelect(contactType) }
}

/**
 * Differs from ContactTypeButtonClickLambda only in using the RadioButton role.
 */
class ContactTypeClickLambda(
    val onSelect: (AlertContactType) -> Unit,
    val contactType: AlertContactType,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        role = Role.RadioButton
    ) { onSelect(contactType) }
}

class ContactTypeSelectLambda(
    val onSelect: (AlertContactType) -> Unit,
    val contactType: AlertContactType,
) : Function1<Int, Unit> {
    // The index is ignored; the bound contact type is selected
    override fun invoke(index: Int) {
        onSelect(contactType)
    }
}
