/*
 * Fills a dropdown column with one item for each string-resource id in types. The item equal to
 * selectedType is marked as selected.
 */
package sysatec

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.ui.views.components.carddetails.ContactMethodDropdownItem

@Composable
fun ColumnScope.PhoneNumberTypeMenuContent(
    types: List<Int>,
    selectedType: Int,
    onTypeSelected: (Int) -> Unit,
    selectedTypeState: MutableState<Int>
) {
    types.forEach { type ->
        val typeLabel = stringResource(type)
        // The click lambda is remembered for each onTypeSelected and type pair, so the same
        // instance is reused while those stay the same. A click calls onTypeSelected and then
        // stores the type in selectedTypeState.
        ContactMethodDropdownItem(
            text = typeLabel,
            selected = type == selectedType,
            onClick = remember(onTypeSelected, type) {
                { onTypeSelected(type); selectedTypeState.value = type }
            }
        )
    }
}
