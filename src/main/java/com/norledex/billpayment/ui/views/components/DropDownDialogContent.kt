/*
 * Shows a modal selection list for any item type while a shared boolean state is true. It contains
 * an optional bold header, an optional row built from the caller's trailing content, one row per
 * item, and an optional add-payee link. The caller owns the open state and the item list. Picking
 * the trailing row or an item reports the choice through a callback and then sets the state to
 * false, which removes the dialog on the next composition. Which row is highlighted is decided by
 * the caller's comparison function rather than by equality.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import com.norledex.billpayment.R
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.brand
import com.norledex.theme.spacing
import com.norledex.theme.styles
import kotlinx.collections.immutable.ImmutableList

/**
 * Items and selectedItem share the type T. itemContent draws each row's body, while this function
 * only supplies layout, click handling and highlighting.
 */
@Composable
fun <T> DropDownDialogContent(
    dialogOpenState: MutableState<Boolean>,
    label: String,
    showAddPayee: Boolean,
    onAddPayeeClick: () -> Unit,
    onTrailingSelect: (T?) -> Unit,
    onItemSelected: (T?) -> Unit,
    isItemSelected: (T, T?) -> Boolean,
    selectedItem: T?,
    items: ImmutableList<T>,
    itemContent: @Composable (item: T?) -> Unit,
    trailingIcon: (@Composable () -> Unit)?
) {
    // Set once items have been rendered; highlights the trailing row on later compositions.
    var itemsRendered = false
    // Everything below is composed only while the state is true, so clearing it from any path
    // (dismiss, item or trailing row) closes the dialog.
    if (dialogOpenState.value) {
        // A back press or outside tap clears the caller's state instead of closing the window
        // directly, so that state stays the single source of truth.
        Dialog(onDismissRequest = { dialogOpenState.value = false }) {
            // The scroll state is remembered inside the dialog, so a long list starts at the top
            // again each time the dialog reopens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(MaterialTheme.spacing.generic.sizeRef4)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // Render Header:
                if (label.isNotEmpty()) Text(
                    text = label,
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                        .padding(top = MaterialTheme.spacing.generic.sizeRef16),
                    fontWeight = FontWeight.Bold,
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
                )

                // ---------------------- Render Trailing Icons ----------------------

                var bgColor = Color.Transparent
                if (itemsRendered) bgColor = backgroundLightBlue

                // Render Trailing Icons:
                trailingIcon?.let {
                    // This row does not fill the width, so its tap target and background cover
                    // only its content, unlike the item rows.
                    Row(
                        modifier = Modifier
                            .clickable {
                                // The trailing row always reports null, which lets callers tell it
                                // apart from a real item; the report happens before the dialog
                                // closes.
                                onTrailingSelect(null)
                                dialogOpenState.value = false
                            }
                            .background(bgColor),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Box(
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
                            contentAlignment = Alignment.TopStart,
                        ) { trailingIcon() }
                    }
                }

                // ---------------------- Render Items ----------------------

                // Render Items:
                items.forEach { item ->

                    bgColor = Color.Transparent
                    // The selected value is passed first and the row's item second. With no
                    // selection nothing is highlighted, and if the comparison matches several
                    // items, each of them is highlighted. Example: selectedItem is null and there
                    // are three items, so all three rows stay transparent.
                    if (selectedItem != null &&  isItemSelected(selectedItem, item)) {
                        bgColor = backgroundLightBlue
                    }

                    itemsRendered = true

                    // Single result item:
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Unlike the trailing row, the tapped item itself is passed on,
                                // even though the callback type also allows null.
                                onItemSelected(item)
                                dialogOpenState.value = false
                            }
                            .background(bgColor),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef25,
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            itemContent(item)
                        }
                    }
                }

                // ---------------------- Add Payee ----------------------

                // Add Payee Button:
                if (showAddPayee) {
                    // The accent is the brand color only when the configured brand name equals one
                    // fixed string; every other configuration uses the theme's primary color.
                    val accentColor = if (SERVICES.config.brandName == "cibc") brand else BankingTheme.colors.primary
                    Row(
                        modifier = Modifier
                            .padding(MaterialTheme.spacing.generic.sizeRef20)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        val addPayeeText = stringResource(id = R.string.billpayment_add_payee)
                        // Tapping the link only invokes the callback. Unlike the rows, it leaves
                        // the open state untouched, so the dialog stays open unless the callback
                        // clears that state.
                        Text(
                            text = addPayeeText,
                            modifier = Modifier
                                .focusable()
                                .padding(end = MaterialTheme.spacing.generic.sizeRef20)
                                .clickable { onAddPayeeClick.invoke() },
                            color = accentColor,
                            style = MaterialTheme.styles.addPayeeText
                        )
                    }
                }
            }
        }
    }
}
