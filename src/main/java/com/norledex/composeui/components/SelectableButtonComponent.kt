package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.bottomSpacing
import com.norledex.composeui.R
import com.norledex.theme.spacing

/**
 * A component that loads an image with a label underneath it.
 *
 * @param modifier [Modifier] for the entire button.
 * @param isSelected Whether the button should be shown as selected or not.
 * @param onClick Action when the button is clicked.
 * @param label The displayed text.
 * @param icon Icon res to be shown when the button is not selected.
 * @param selectedIcon Icon res to be shown when the button is selected, [icon] should be the different state of this asset.
 * @param selectableButtonColors Colors that the label should take depending on if the button is selected or not.
 */
@Composable
fun SelectableButtonComponent(
    modifier: Modifier = Modifier,
    isSelected: () -> Boolean,
    onClick: () -> Unit,
    label: String,
    @DrawableRes icon: Int,
    selectedIcon: Int,
    selectableButtonColors: SelectableButtonColors? =
        SelectableButtonColorsDefaults.buttonColors()
) {
    val interactionSource = remember { MutableInteractionSource() }
    var labelDescription = label
    // When selected, the description wraps the label in the selected-state string resource;
    // otherwise the plain label is read.
    if (isSelected()) {
        labelDescription = stringResource(R.string.selectable_button_content_description, label)
    }

    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = if (isSelected()) selectedIcon else icon
            ),
            contentDescription = labelDescription,
            modifier = modifier
                .size(MaterialTheme.spacing.generic.sizeRef50)
                .padding(bottom = MaterialTheme.bottomSpacing)
        )
        Text(
            text = label,
            modifier = Modifier.clearAndSetSemantics {  },
            color = selectableButtonColors!!.labelColor(isSelected()).value,
            fontWeight = if (isSelected()) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * A component that loads a grid of image buttons each with an underlying caption.
 *
 * @param modifier [Modifier] for the entire element.
 * @param selectedIndex The subscript of the grid item by default. Null by default, signaling no option is selected by default.
 * @param choices The choices to be shown in the grid. @see [SelectableButtonComponentData]
 * @param selectedChoice The action to call for each button in the grid when clicked. The int relays the value of the button's index to be used elsewhere.
 */
@Composable
fun SelectableButtonComponentGrid(
    modifier: Modifier = Modifier,
    selectedIndex: Int? = null,
    choices: List<SelectableButtonComponentData>,
    selectedChoice: (Int) -> Unit
) {
    // The initial index is read only on first composition; a later change to selectedIndex from
    // the caller does not move the selection, and clicks own it from then on.
    val selected = remember { mutableStateOf(selectedIndex) }

    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        choices.forEachIndexed { index, button ->
            SelectableButtonComponent(
                isSelected = remember(index) {
                    { selected.value == index }
                },
                onClick = remember(index, selectedChoice) {
                    {
                        // Local state is set before the callback so the highlight moves even if
                        // the caller ignores the index; both run on every click, including a click
                        // on the already selected button.
                        selected.value = index
                        selectedChoice(index)
                    }
                },
                label = button.label,
                icon = button.icon,
                selectedIcon = button.selectedIcon
            )
        }
    }
}
