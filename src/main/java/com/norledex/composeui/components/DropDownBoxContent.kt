/*
 * Renders the popup half of a dropdown selector: a Box fills the space it is given and anchors a
 * Material DropdownMenu at its top-start corner, and the menu's open state lives in the caller's
 * expanded MutableState. The menu stacks an optional bold title, an optional header row that
 * reports a null selection, one row per item with the current selection tinted, and an optional
 * add-payee action. Each menu row click calls its handler and then sets expanded to false, while a
 * tap outside the menu only closes it. The menu width is read from anchorBoxWidth, whose high 32
 * bits must hold the anchor width in pixels as raw float bits.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.composeui.R
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.spacing
import com.norledex.theme.styles
import kotlinx.collections.immutable.ImmutableList

/**
 * The caller decides item equality through isSameItem, so T needs no equals of its own and may be
 * any type.
 */
@Composable
fun <T> DropDownBoxContent(
    modifier: Modifier,
    expanded: MutableState<Boolean>,
    anchorBoxWidth: MutableState<Long>, // Needed for popup
    label: String, // Title row, shown when not empty
    header: (@Composable () -> Unit)?, // Item in selection list (but not selectable)
    dismissWithSelection: (T?) -> Unit, // Handler for empty selection (header row)
    items: ImmutableList<T>, // List of selectable values
    isCompact: Boolean, // Selection rows get start padding only
    selectedItem: T?, // Current value
    isSameItem: (T?, T) -> Boolean, // Used to decide if item should be highlighted
    onItemSelected: (T) -> Unit, // Handler when item selected
    addPayeeButton: Boolean, // Add extra row with an add payee button
    itemContent: @Composable ((T) -> Unit), // Content for selection row
    onAddPayee: () -> Unit,
) {
    // fillMaxSize takes all the space the modifier allows, and wrapContentSize(TopStart) then pins
    // the anchor to the top-left corner, so the popup opens from there.
    Box(
        modifier = modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.TopStart)
    ) {
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .width(
                    // Width is taken from the high 32 bits of the packed anchor size
                    with(LocalDensity.current) {
                        // The low 32 bits are ignored. For example, a value of 0x4348000000000000
                        // has high bits 0x43480000, which is 200f pixels, and at density 2 that
                        // becomes 100.dp.
                        Float.fromBits((anchorBoxWidth.value shr 32).toInt()).toDp()
                    }
                )
                .heightIn(
                    min = MaterialTheme.spacing.dropDown.selectorHeight,
                    max = MaterialTheme.spacing.generic.sizeRef400
                )
        ) {
            // An empty label skips the title row entirely, so no padding is left behind.
            if (label.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.main.edgePadding)
                        .padding(top = MaterialTheme.spacing.main.listContentPaddingTop),
                    text = label,
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
                    fontWeight = FontWeight.Bold
                )
            }
            // Clicking the header passes null to dismissWithSelection so the caller can clear its
            // value. Zero padding leaves the header's layout to its own content.
            header?.let {
                DropdownMenuItem(
                    contentPadding = PaddingValues(all = MaterialTheme.spacing.generic.sizeRef0),
                    onClick = { dismissWithSelection(null); expanded.value = false },
                    content = { header() },
                )
            }
            items.forEach {
                // A null selectedItem never highlights a row and skips isSameItem. If isSameItem
                // matches several items, all of them are tinted.
                val backgroundColor = if (selectedItem != null && isSameItem(selectedItem, it)) {
                    backgroundLightBlue
                } else {
                    Color.Transparent
                }
                // onItemSelected runs before expanded is cleared, so the handler sees the menu
                // still open.
                DropdownMenuItem(
                    contentPadding = PaddingValues(all = MaterialTheme.spacing.generic.sizeRef0),
                    modifier = Modifier.background(backgroundColor),
                    onClick = { onItemSelected(it); expanded.value = false },
                    content = {
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = if (isCompact) {
                                // Compact rows pad only the start edge, which lets the item
                                // content reach the menu's end edge.
                                Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef25)
                            } else {
                                Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef25)
                            }
                        ) {
                            itemContent(it)
                        }
                    }
                )
            }
            // This row is a plain Row and not a DropdownMenuItem, so tapping it calls only
            // onAddPayee and leaves the menu open.
            if (addPayeeButton) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.generic.sizeRef20)
                        .fillMaxWidth()
                ) {
                    // Because padding comes before clickable, the end padding sits outside the
                    // clickable area.
                    Text(
                        text = stringResource(R.string.billpayment_add_payee),
                        modifier =
                        Modifier
                            .focusable()
                            .padding(end = MaterialTheme.spacing.main.rowStartPadding)
                            .clickable { onAddPayee() },
                        color = Color.Red,
                        style = MaterialTheme.styles.buttonTextPrimary,
                    )
                }
            }
        }
    }
}
