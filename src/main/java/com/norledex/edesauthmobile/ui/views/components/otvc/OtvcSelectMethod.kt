/*
 * Renders a labelled dropdown for choosing how a one-time verification code is delivered.
 * OtvcSelectMethod shows the title, then a bordered header with the selected method's text, then a
 * DropdownMenu with one ContactMethodDropdownItem per entry in data. The only local state is
 * whether the menu is open. Selection is not stored here: the chosen id goes up through onSelect,
 * and the header and checkmark change only when the caller passes new data with an updated
 * selectedDeliveryMethodId.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.dropdownSelectionCompact
import com.norledex.edesauthmobile.theme.utils.dropdownSelectionExpanded
import com.norledex.edesauthmobile.theme.utils.dropdownSelectionMedium
import com.norledex.ui.R

/**
 * Draws one menu row: a marker image, then the method's text. Tapping the row reports this
 * method's id through onSelect.
 */
@Composable
fun ContactMethodDropdownItem(
    modifier: Modifier = Modifier,
    otvcDeliveryMethod: OtvcDeliveryMethod,
    selectedDeliveryMethodId: Int? = null,
    onSelect: ((Int) -> Unit)
) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = modifier
            .clickable {
                onSelect(otvcDeliveryMethod.id)
            }

            .padding(
                vertical = EdesTheme.spacing.padding5Xs,
                horizontal = EdesTheme.spacing.padding4Xs
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(
                id = if (selectedDeliveryMethodId == null) {
                    R.drawable.ic_cibc_transparent
                } else if (otvcDeliveryMethod.id == selectedDeliveryMethodId) {
                    R.drawable.ic_cibc_success
                } else {
                    R.drawable.ic_cibc_transparent
                }
            ),
            contentDescription = null,
            modifier = Modifier.padding(
                horizontal = EdesTheme.spacing.padding4Xs,
                vertical = 0.dp)
        )

        // Each known delivery type fills its resource string with deliveryValue through format.
        // Any other type shows the generic select prompt. The header in OtvcSelectMethod uses the
        // same mapping, so a change here should be made there too.
        val text = when (otvcDeliveryMethod.deliveryType) {
            DeliveryType.VOICE -> stringResource(R.string.edes_otvc_send_call).format(otvcDeliveryMethod.deliveryValue)
            DeliveryType.SMS -> stringResource(R.string.edes_otvc_send_text).format(otvcDeliveryMethod.deliveryValue)
            DeliveryType.PUSH -> stringResource(R.string.edes_otvc_send_push_to_your_device).format(otvcDeliveryMethod.deliveryValue)
            else -> stringResource(R.string.edes_otvc_select)
        }

        // fillMaxWidth takes the rest of the row's width after the marker image.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                vertical = EdesTheme.spacing.padding5Xs,
                horizontal = 0.dp),
            text = text,
            style = EdesTheme.typography.body,
            color = Color.Black
        )
    }
}

/**
 * Shows title, header and menu. onSelect gets the id of the tapped method, and the menu closes
 * right after.
 */
@Composable
fun OtvcSelectMethod(
    modifier: Modifier = Modifier,
    title: String,
    data: OtvcDeliveryMethodData?,
    onSelect: ((Int) -> Unit)
)
 {
    // Kept by remember across recompositions. Set true by a header tap, and false by dismissal or
    // by picking an item.
    var isOpen by remember {
        mutableStateOf(false)
    }

    // Stays null if data is null, if the list is null, or if no id matches. The header then shows
    // the select prompt. If ids repeat, the first match wins.
    val selectedOtvcDeliveryMethod = data?.otvcDeliveryMethods?.firstOrNull {
        it.id == data.selectedDeliveryMethodId
    }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )  {
        Text(
            text = title,
            modifier = Modifier.padding(
                vertical = EdesTheme.spacing.padding4Xs,
                horizontal = 0.dp),
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary
        )
        // Tapping the header only opens the menu. Because clickable comes before border and
        // padding, the bordered, padded box is the tap target.
        Box(
            modifier = Modifier
                .clickable {
                    isOpen = true
                }
                .border(
                    border = BorderStroke(
                        width = EdesTheme.spacing.borderSm,
                        color = EdesTheme.colors.textSecondary
                    ),
                    RoundedCornerShape(
                        size = EdesTheme.radii.radiusLg
                    )
                )
                .padding(EdesTheme.spacing.padding2Xs),
            contentAlignment = Alignment.TopStart
            ) {
            // A null selection falls back to the select prompt through the elvis. A known
            // selection uses the same type-to-text mapping as the menu rows.
            val text = selectedOtvcDeliveryMethod?.let { method ->
                when (method.deliveryType) {
                    DeliveryType.VOICE -> stringResource(R.string.edes_otvc_send_call).format(method.deliveryValue)
                    DeliveryType.SMS -> stringResource(R.string.edes_otvc_send_text).format(method.deliveryValue)
                    DeliveryType.PUSH -> stringResource(R.string.edes_otvc_send_push_to_your_device).format(method.deliveryValue)
                    else -> stringResource(R.string.edes_otvc_select)
                }
            } ?: stringResource(R.string.edes_otvc_select)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the space left over, so long text wraps and the
                // chevron stays at the end.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = text,
                    style = EdesTheme.typography.body,
                    color = EdesTheme.colors.textPrimary
                )

                Image(
                    painter = painterResource(
                        id = R.drawable.ic_cibc_chevron_down
                    ),
                    contentDescription = null
                )
            }
        }

        // The when has no else, so these three cases cover every WindowSize. The chosen fraction
        // sets how wide the menu is.
        val widthFraction = when (EdesTheme.windowSize) {
            WindowSize.Compact -> dropdownSelectionCompact
            WindowSize.Expanded -> dropdownSelectionExpanded
            WindowSize.Medium -> dropdownSelectionMedium
        }

        // The menu's visibility follows isOpen. Tapping outside calls onDismissRequest, which
        // closes it.
        DropdownMenu(
            expanded = isOpen,
            modifier = Modifier
                .fillMaxWidth(fraction = widthFraction)
                .border(
                    border = BorderStroke(
                        width = EdesTheme.spacing.borderSm,
                        color = EdesTheme.colors.textPrimary
                    ),
                    RoundedCornerShape(
                        size = EdesTheme.radii.radiusSm
                    )
                )
                .background(color = EdesTheme.colors.background),
            onDismissRequest = {
                isOpen = false
            }
        ) {
            // A null or empty list gives size 0, so the menu opens with no items.
            val list = data?.otvcDeliveryMethods
            val size = list?.size ?: 0
            repeat(size) { index ->
                val otvcDeliveryMethod = list?.get(index) ?: return@repeat
                // Every row gets the same selected id, so at most the rows carrying that id show
                // the marker. The wrapper forwards the id to the caller and then closes the menu.
                ContactMethodDropdownItem(
                    otvcDeliveryMethod = otvcDeliveryMethod,
                    selectedDeliveryMethodId = selectedOtvcDeliveryMethod?.id,
                    onSelect = {
                        onSelect(it)
                        isOpen = false
                    }
                )
            }
        }
    }
}
