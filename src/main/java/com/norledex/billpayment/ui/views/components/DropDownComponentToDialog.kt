/*
 * Renders a full-width selector row that shows a label, the current value and a rotating dropdown
 * icon, and it hosts a dialog that lists the choices. Tapping the row or the icon flips a shared
 * open flag. Both the icon rotation and DropDownDialogContent read that flag. A chosen item passes
 * through a remembered update lambda, which records it locally and then reports it through
 * onValueChange. The row itself is drawn from the selectedItem argument.
 */
package com.norledex.billpayment.ui.views.components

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.norledex.billpayment.R
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.textDark
import com.norledex.theme.textLight
import kotlinx.collections.immutable.ImmutableList

/**
 * The displayed value comes only from selectedItem, not from the locally tracked selection, so
 * callers must pass the value they receive in onValueChange back in to see it in the row.
 */
@Suppress("LongParameterList", "UNCHECKED")
@Composable
@JvmName("DropDownComponentToDialog_cTzpE40")
fun <T : Any> DropDownComponentToDialog(
    modifier: Modifier = Modifier,
    selectedItem: T?,
    choices: ImmutableList<T>,
    label: String,
    enabled: Boolean = true,
    onValueChange: (T) -> Unit,
    isItemSelected: (Any?, item: T) -> Boolean = { selectedValue, item ->
        selectedValue == item
    },
    trailingContent: (@Composable () -> Unit)? = null,
    itemContent: @Composable (T?) -> Unit = { DefaultItemView(it.toString()) },
    showDivider: Boolean = true,
    showAddPayee: Boolean = false,
    onDismiss: () -> Unit = {},
    dropdownColor: Color = colorCoreBanking
) {
    val openDialog = remember { mutableStateOf(false) }
    // Set from the first selectedItem only, because remember has no key. Later changes to the
    // argument don't reset it, but update and the trailing row overwrite it.
    val itemSelected = remember { mutableStateOf(selectedItem) }
    // Keyed on onValueChange so that a new callback from the caller replaces the lambda. Without
    // the key, selections would keep going to a stale callback.
    val update = remember(onValueChange) {
        { value: T ->
            itemSelected.value = value
            onValueChange(value)
        }
    }
    var hasLaunchedOnce = false

    Column {
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on enabled so the captured flag stays current. When the component is disabled, the
        // click does nothing and the dialog cannot open.
        val clickAction = remember(enabled) {
            {
                if (enabled) {
                    openDialog.value = !openDialog.value
                }
            }
        }
        // indication = null removes the press ripple from the row. Each icon below calls the same
        // clickAction, so either target opens or closes the dialog.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = clickAction
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef14,
                        top = MaterialTheme.spacing.generic.sizeRef4,
                        bottom = MaterialTheme.spacing.generic.sizeRef4
                    ),
                verticalArrangement = Arrangement.Center
            ) {
                if (label.isNotEmpty()) {
                    Text(
                        text = label,
                        style = MaterialTheme.styles.labelText,
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef5)
                    )
                }

                // Trailing content replaces the value only when nothing is selected and trailing
                // content was supplied. Otherwise itemContent receives selectedItem even when it
                // is null, and the default view then prints the text null.
                if (selectedItem == null && trailingContent != null) {
                    trailingContent()
                } else {
                    itemContent.invoke(selectedItem)
                }
            }
            // An open dialog gives 180 degrees, which turns the arrow upward. A closed dialog
            // gives 360 degrees, which looks the same as no rotation.
            val rotation = if (openDialog.value) 180f else 360f
            // The configured brand decides which dropdown icon is shown.
            if (SERVICES.getConfig().brandName == "cibc") {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        clickAction()
                    }.semantics { role = Role.Button }.rotate(rotation),
                    tint = if (enabled) textDark else textLight
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        clickAction()
                    }.semantics { role = Role.Button }.rotate(rotation),
                    tint = if (enabled) BankingTheme.colors.primary else textLight
                )
            }
        }

        if (showDivider) {
            Divider()
        }

        // Overrides the theme shapes only for the dialog content. Small corners become square, and
        // medium and large corners share the sizeRef10 radius.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                small = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0),
                medium = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef10),
                large = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef10)
            )
        ) {
            // The trailing row reports null, which clears the tracked selection; an item goes
            // through update.
            DropDownDialogContent(
                dialogOpenState = openDialog,
                label = label,
                showAddPayee = showAddPayee,
                onAddPayeeClick = onDismiss,
                onTrailingSelect = { itemSelected.value = it },
                onItemSelected = { it?.let(update) },
                isItemSelected = { selected, item -> item != null && isItemSelected(selected, item) },
                selectedItem = selectedItem,
                items = choices,
                itemContent = itemContent,
                trailingIcon = trailingContent
            )
        }
    }
}

/**
 * This is the target of the default itemContent. It receives item.toString(), so a null selection
 * shows the text null.
 */
@Composable
fun DefaultItemView(item: String) {
    Text(
        text = item,
    )
}
