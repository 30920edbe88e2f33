/*
 * Renders a selector row with an optional label, the initially selected value (or header content
 * when there is none) and an arrow icon that rotates while open. Tapping the row or the icon
 * toggles expansion only when isAllEnabled is true. The expansion flag and the row's measured size
 * live in remembered state and are handed, with the choices and callbacks, to
 * dropDownBoxContentFor. That call runs inside a MaterialTheme whose small, medium and large
 * shapes are replaced. A picked item goes through onItemSelectCallback, which stores it locally
 * and then forwards it to onValueChange.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.toSize
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.textDark
import com.norledex.theme.textLight
import kotlinx.collections.immutable.ImmutableList

/**
 * Default renderer for dropDownContent; it shows the item's toString().
 */
@Composable
internal fun DefaultItemView(item: String) = Text(text = item)

/**
 * By default, selectedItemComparator matches with ==, and dropDownContent renders toString(),
 * which gives the text "null" when it receives a null item.
 */
@Composable
fun <T : Any> DropDownComponent(
    modifier: Modifier = Modifier,
    initialSelected: T?,
    choices: ImmutableList<T>,
    label: String,
    isAllEnabled: Boolean = true,
    onValueChange: (T) -> Unit,
    selectedItemComparator: ((selectedItem: Any?, itemToBeCompared: T) -> Boolean)? =
        { selectedItem: Any?, itemToBeCompared: T ->
            selectedItem == itemToBeCompared
        },
    headerContentFor: (@Composable () -> Unit)? = null,
    dropDownContent: @Composable (T?) -> Unit = { DefaultItemView(item = it.toString()) },
    isDefaultDivideEnabled: Boolean = true,
    firstItemCannotSelect: Boolean = false,
    onClick: (() -> Unit)? = {},
    isMutuallyExclusive: Boolean = false
) {
    // Expansion flag that drives the icon rotation; dropDownBoxContentFor receives it together
    // with a setter lambda, so it can close the list itself.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Stays Size.Zero until the row's first layout pass reports its pixel size.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    // remember has no key here, so a later change to initialSelected does not reset this value
    // after the first composition.
    var selectedItem: T? by remember { mutableStateOf(initialSelected) }
    // Keyed on onValueChange, so passing a new callback rebuilds the lambda instead of keeping one
    // that calls the old callback.
    val onItemSelectCallback = remember(onValueChange) {
        { item: T ->
            selectedItem = item
            onValueChange(item)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { textFieldSize = it.size.toSize() }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { if (isAllEnabled) expanded = !expanded }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = MaterialTheme.spacing.accelerator,
                        top = MaterialTheme.spacing.small,
                        bottom = MaterialTheme.spacing.small
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                if (label != "") {
                    Text(
                        text = label,
                        style = MaterialTheme.styles.labelText,
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.base)
                    )
                }
                when {
                    // Header content appears only when there is no initial selection and a header
                    // is supplied; otherwise dropDownContent renders initialSelected, even when it
                    // is null.
                    initialSelected == null && headerContentFor != null -> headerContentFor.invoke()
                    else -> dropDownContent(initialSelected)
                }
            }
            // 180 degrees flips the arrow while the list is open; 360 degrees is a full turn, so
            // it draws the same as no rotation.
            val rotatingIcon = when (expanded) {
                true -> 180f
                false -> 360f
            }
            // The CIBC build variant shows the Material arrow, other variants the chevron drawable
            if (booleanResource(R.bool.build_variant_cibc)) {
                // This icon has its own clickable with the same isAllEnabled guard as the row, so
                // a tap on it also toggles expansion.
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = { if (isAllEnabled) expanded = !expanded }
                        )
                        .semantics {
                            role = Role.Image
                        }
                        .rotate(rotatingIcon),
                    tint = when (isAllEnabled) {
                        true -> textDark
                        false -> textLight
                    },
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = { if (isAllEnabled) expanded = !expanded }
                        )
                        .semantics {
                            role = Role.Image
                        }
                        .rotate(rotatingIcon),
                    tint = when (isAllEnabled) {
                        // In this variant, the primary theme colour marks the enabled state
                        // instead of textDark.
                        true -> BankingTheme.colors.primary
                        false -> textLight
                    }
                )
            }
        }
        // Draws the divider under the row, outside the clickable area.
        if (isDefaultDivideEnabled) Divider()

        // Shapes.copy takes small, medium and large in that order, so all three become rounded
        // with the sizeRef0 radius, but only for the dropdown box content.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0)
            ),
            content = {
                dropDownBoxContentFor(
                    modifier,
                    expanded,
                    { expanded = it },
                    textFieldSize,
                    label,
                    headerContentFor,
                    onValueChange,
                    choices,
                    firstItemCannotSelect,
                    initialSelected,
                    selectedItemComparator,
                    onItemSelectCallback,
                    isMutuallyExclusive,
                    dropDownContent,
                    onClick
                )
            }
        )
    }
}
