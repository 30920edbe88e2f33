/*
 * Renders the body of the cross-border popup: a message above a row holding a checkbox and its
 * label. The checkbox reads and writes the caller-owned checkedState, so the caller sees the
 * user's choice without needing a callback.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R

/**
 * The checked flag is hoisted to the caller, so this content recomposes whenever
 * checkedState.value changes.
 */
@Composable
fun CrossBorderPopupContent(checkedState: MutableState<Boolean>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = stringResource(id = R.string.bill_payment_crossborder_popup_message))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onCheckedChange ignores the value it is given and flips the stored flag instead, so
            // each tap toggles true to false or false to true.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = { checkedState.value = !checkedState.value },
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(id = R.color.check_box_state_unchecked),
                    uncheckedColor = colorResource(id = R.color.check_box_state_unchecked),
                )
            )
            // The label shares the Row with the checkbox, so both are centred vertically on one
            // line.
            Text(text = stringResource(id = R.string.bill_payment_crossborder_popup_checkbox_message))
        }
    }
}
