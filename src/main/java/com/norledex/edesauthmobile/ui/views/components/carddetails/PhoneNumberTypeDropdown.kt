/*
 * Builds a bordered field that shows the current phone number type with a chevron, and a menu of
 * the other types that opens below it. The field and the menu share one local open/closed flag.
 * Each option is a string resource id that serves as both the menu label and the value handed back
 * to the caller. Picking an item closes the menu and reports that id through onSelect. The check
 * mark follows labelRes, so the caller must feed the chosen id back as labelRes for the check mark
 * and the field's label to move.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.dropdownSelectionCompact
import com.norledex.edesauthmobile.theme.utils.dropdownSelectionExpanded
import com.norledex.edesauthmobile.theme.utils.dropdownSelectionMedium
import com.norledex.ui.R

/**
 * Dropdown for choosing a phone number type.
 */
@Composable
fun PhoneNumberTypeDropdown(
    modifier: Modifier = Modifier,
    options: List<Int>,
    labelRes: Int,
    contentDescription: String,
    onSelect: (Int) -> Unit
) {
    // Remembered so the open/closed flag survives recomposition. It starts closed and is written
    // by the field's tap, by dismissal and by item clicks.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The whole box carries the caller's description as its semantics, since the chevron image
        // has no description of its own. Tapping the box flips the flag, so it both opens and
        // closes the menu.
        Box(
            modifier = Modifier
                .semantics { this.contentDescription = contentDescription }
                .clickable(onClick = { expanded.value = !expanded.value })
                .border(
                    BorderStroke(EdesTheme.spacing.borderSm, EdesTheme.colors.textSecondary),
                    RoundedCornerShape(EdesTheme.radii.radiusLg)
                )
                .padding(EdesTheme.spacing.padding2Xs),
            contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(id = labelRes),
                    color = EdesTheme.colors.textPrimary,
                    style = EdesTheme.typography.body
                )
                // The weighted spacer takes the row's leftover width, which pushes the chevron to
                // the far end of the full-width row.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_cibc_chevron_down),
                    contentDescription = null,
                )
            }
        }
        val windowSize = EdesTheme.windowSize
        // This is an exhaustive when with no else branch, so any new WindowSize value needs a
        // branch here. The result is a width fraction given to fillMaxWidth, so the menu width
        // scales with the available width for each size class.
        val widthThreshold = when (windowSize) {
            WindowSize.Compact -> dropdownSelectionCompact
            WindowSize.Expanded -> dropdownSelectionExpanded
            WindowSize.Medium -> dropdownSelectionMedium
        }

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .fillMaxWidth(widthThreshold)
                .border(
                    BorderStroke(EdesTheme.spacing.borderSm, EdesTheme.colors.textPrimary),
                    RoundedCornerShape(EdesTheme.radii.radiusSm)
                )
                .background(EdesTheme.colors.background)
        ) {
            // Each option id is shown as text and compared with labelRes to mark it selected. An
            // empty list gives an empty menu, and a repeated id shows a check mark on every copy.
            options.forEach { type ->
                ContactMethodDropdownItem(
                    text = stringResource(id = type),
                    selected = type == labelRes,
                    onClick = {
                        expanded.value = false
                        onSelect(type)
                    }
                )
            }
        }
    }
}

/**
 * item on the phone methods list dropdown
 * @param text item text
 * @param selected is this item selected
 * @param onClick action on click
 */
@Composable
fun ContactMethodDropdownItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier is applied before clickable and padding, so the padded area is inside
    // the tap target.
    Row(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .padding(
                horizontal = EdesTheme.spacing.padding4Xs,
                vertical = EdesTheme.spacing.padding5Xs
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Unselected rows draw a transparent image in place of the check icon, which keeps every
        // label at the same indent.
        Image(
            modifier = Modifier
                .padding(horizontal = EdesTheme.spacing.padding4Xs),
            painter = painterResource(
                id = if (selected) R.drawable.ic_cibc_success else R.drawable.ic_cibc_transparent
            ),
            contentDescription = null
        )
        // The text fills the row's remaining width, so label lengths do not change the row's
        // layout.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = EdesTheme.spacing.padding5Xs),
            color = Color.Black,
            style = EdesTheme.typography.body
        )
    }
}
