/*
 * Renders a full-width row whose only child is a flat, transparent, empty button at the end edge;
 * clicking it calls a ToggleStateAction that holds the bill payment view model, the caller's
 * problemsVisible state and 1. The caller owns problemsVisible, and passing the MutableState
 * itself rather than its value gives the action the same state object the caller reads.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.theme.spacing

/**
 * Row with a transparent button aligned to the end
 */
@Composable
internal fun ManagePayeesActionRow(
    viewModel: BillPaymentViewModel,
    problemsVisible: MutableState<Boolean>) {
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {

        // The remembered action object is passed directly as onClick, so it serves as the click
        // callback; it is rebuilt only when viewModel changes.
        Button(
            onClick = remember(viewModel) { ToggleStateAction(viewModel, problemsVisible, 1) },
            elevation = ButtonDefaults.elevation(
                defaultElevation = MaterialTheme.spacing.card.noElevation,
                pressedElevation = MaterialTheme.spacing.card.noElevation
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ) {
        }
    }
}
