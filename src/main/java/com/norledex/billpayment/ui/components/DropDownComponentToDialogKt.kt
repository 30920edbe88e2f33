package com.norledex.billpayment.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.d
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog

import com.norledex.android.mobi.R
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles

import designsystem.addPayeeTextColor
import designsystem.disabledIconColor
import designsystem.enabledIconColor
import designsystem.iconColorDefault
import designsystem.selectedItemBackground

import kotlinx.collections.immutable.ImmutableList

import themes.ThemeManager

/**
 * A dropdown field whose choices are picked from a dialog, with a single selection parameter.
 *
 * @param modifier Not applied to the layout
 * @param value The value shown in the field, also used as the initial selection
 * @param choices The choices
 * @param label The label for the dropdown
 * @param enable Whether the dropdown is enable or disabled
 * @param onValueChange The callback when the value changes
 * @param isSelected The optional predicate for selecting an item. The default will use equals
 * @param placeholder The optional placeholder for when no selection. Default is null
 * @param itemDisplay The display composable for the options. The default will display the item string
 * @param displayDivider A flag indicating whether the divider will be displayed after the dropdown.
 * The default is true
 * @param displayAddPayee A flag indicating whether the dialog should provide the "Add Payee" option.
 * The default is false
 * @param addPayeeAction The action for the "Add Payee" event. The default is an empty implementation.
 * This block is only used when displayAddPayee is true.
 * @param color Not applied; the icon tint is chosen from [enable]. The default is [iconColorDefault]
 */
@Composable
fun <T> DropDownComponentToDialog(
    modifier: Modifier = Modifier,
    value: T?,
    choices: ImmutableList<T>,
    label: String,
    enable: Boolean = true,
    onValueChange: (T?) -> Unit,
    isSelected: (here: Any, b: T) -> Boolean = { selectedValue, b -> (selectedValue == b) },
    placeholder: @Composable (() -> Unit)? = null,
    itemDisplay: @Composable (T?) -> Unit = { Text(text = "$it") },
    displayDivider: Boolean = true,
    displayAddPayee: Boolean = false,
    addPayeeAction: () -> Unit = {},
    color: Color = iconColorDefault
) {
    val expanded: MutableState<Boolean> =
        remember {
            mutableStateOf(false)
        }

    // Seeded from value on first composition only. Later changes to value are not copied here, so
    // selection can lag behind what the field shows.
    val selection: MutableState<T?> =
        remember {
            mutableStateOf(value)
        }

    // Stores the picked item and then reports it. The field itself displays value, not selection,
    // so the shown text changes only when the caller passes a new value back.
    val onSelectedItem: (T?) -> Unit = { item ->
        selection.value = item
        onValueChange(selection.value)
    }

    // Set while the dialog lists the choices; read for the placeholder row's background
    var isItemSelected = false

    Column {
        val horizontalPadding = LocalSpacing.current.large
        val verticalPadding =
            LocalSpacing.current.medium
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { expanded.value = !expanded.value && enable },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1F)
                    .padding(
                        start = horizontalPadding,
                        top = verticalPadding,
                        bottom = verticalPadding
                    ),
                verticalArrangement = Arrangement.Center
            ) {
                // An empty label hides the label text, both here in the field and in the dialog
                // title.
                if (label.isNotEmpty()) {
                    Text(
                        text = label,
                        modifier = Modifier.padding(bottom = LocalSpacing.current.small),
                        style = LocalStyles.current.labelSmall
                    )
                }
                // The placeholder is shown only when there is no value and a placeholder was
                // given. Otherwise itemDisplay gets value, which may be null and by default
                // renders as the text "null".
                if (value == null && placeholder != null) {
                    placeholder()
                } else {
                    itemDisplay(value)
                }
            }

            // 180 degrees flips the icon while the dialog is open. 360 is a full turn, so the
            // closed icon looks the same as unrotated.
            val angle: Float = if (expanded.value) {
                180F
            } else {
                360F
            }

            ThemeManager.getInstance().getTheme()
            Icon(
                imageVector = k1.a_2.a(),
                contentDescription = null,
                modifier = Modifier
                    .clickable { if (enable) expanded.value = !expanded.value && enable }
                    .semantics { d() }
                    .rotate(angle),
                tint = if (enable) enabledIconColor else disabledIconColor
            )
        }

        // The divider sits under the field row and stays outside the dialog.
        if (displayDivider) {
            Divider()
        }

        // The shapes are overridden only inside this scope, so they apply to the dialog content
        // and leave the caller's theme unchanged.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                small = RoundedCornerShape(LocalSpacing.current.xxSmall),
                medium = RoundedCornerShape(LocalSpacing.current.medium),
                large = RoundedCornerShape(LocalSpacing.current.medium)
            ),
        ) {
            // The dialog exists only while expanded is true. Dismissing it, or picking any row,
            // sets expanded back to false.
            if (expanded.value) {
                Dialog(onDismissRequest = { expanded.value = false }) {
                    // Scrolls vertically so a long choices list still fits inside the dialog
                    // window.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .background(Color.f)
                            .padding(LocalSpacing.current.xSmall)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center
                    ) {
                        if (label.isNotEmpty()) {
                            Text(
                                text = label,
                                modifier = Modifier.padding(horizontal = LocalSpacing.current.xLarge)
                                    .padding(top = LocalSpacing.current.medium),
                                fontSize = LocalSpacing.current.titleFontSize,
                                fontWeight = FontWeight.i
                            )
                        }

                        // isItemSelected is worked out from value and choices before the rows are
                        // drawn, so the placeholder row is highlighted only when no choice matches.
                        isItemSelected = value != null && choices.any { isSelected(value, it) }
                        val placeholderBackground = if (isItemSelected) Color.i else selectedItemBackground
                        if (placeholder != null) {
                            Row(
                                modifier = Modifier
                                    .clickable {
                                        expanded.value = false
                                        // Clearing reports null straight to the caller and skips
                                        // onSelectedItem, so selection keeps its last item.
                                        onValueChange(null)
                                    }
                                    .background(placeholderBackground)
                            ) {
                                Box(modifier = Modifier.padding(horizontal = LocalSpacing.current.xLarge)) {
                                    placeholder()
                                }
                            }
                        }

                        for (item in choices) {
                            // Highlighting compares against value, not selection. It goes through
                            // isSelected, which by default is plain equality. A null value
                            // highlights no row.
                            val itemBackground =
                                if (value != null && isSelected(value, item)) selectedItemBackground else Color.i
                            if (itemBackground == selectedItemBackground) isItemSelected = true
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .clickable {
                                        expanded.value = false
                                        onSelectedItem(item)
                                    }
                                    .background(itemBackground)
                            ) {
                                Box(modifier = Modifier.padding(horizontal = LocalSpacing.current.xxxLarge)) {
                                    itemDisplay(item)
                                }
                            }
                        }

                        // The link row calls addPayeeAction without closing the dialog. Any
                        // dismissal is left to that action.
                        if (displayAddPayee) {
                            ThemeManager.getInstance().getTheme()
                            val linkColor = addPayeeTextColor
                            Row(
                                modifier = Modifier.padding(LocalSpacing.current.xLarge).g(),
                                horizontalArrangement = Arrangement.End
                            ) {
                                Text(
                                    text = stringResource(R.string.billpayment_add_payee),
                                    modifier = Modifier.focusable()
                                        .padding(end = LocalSpacing.current.xxLarge)
                                        .clickable { addPayeeAction() },
                                    color = linkColor,
                                    style = LocalStyles.current.linkText
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders a plain string with the default text style.
 */
@Composable
fun DefaultItemView(item: String) {
    Text(
        text = item
    )
}
