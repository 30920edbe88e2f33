/*
 * Draws a single flat, transparent button at the right edge of a full-width row. Clicking it runs
 * the handler that ToggleStateAction builds from the view model, the shared problemsVisible flag
 * and the value 3. The button's body is landscapeRowLambda.
 */
package com.norledex.billpayment.ui.views.screens.payabill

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
import com.norledex.billpayment.ui.views.screens.managepayee.ToggleStateAction
import com.norledex.theme.spacing

@Composable
internal fun PayeeListButtonContent(viewModel: BillPaymentViewModel, problemsVisible: MutableState<Boolean>) {
    // Arrangement.End pushes the lone button to the right, inside the horizontal padding.
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The handler is remembered with viewModel as its only key, so it is built once and reused
        // across recompositions. A later, different problemsVisible stays unused until viewModel
        // itself changes.
        Button(
            onClick = remember(viewModel) { ToggleStateAction(viewModel, problemsVisible, 3) },
            content = landscapeRowLambda,
            elevation = ButtonDefaults.elevation(
                defaultElevation = MaterialTheme.spacing.card.noElevation,
                pressedElevation = MaterialTheme.spacing.card.noElevation
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )
        )
    }
}
