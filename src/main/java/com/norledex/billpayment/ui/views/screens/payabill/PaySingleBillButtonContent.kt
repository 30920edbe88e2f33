/*
 * Draws a flat, transparent button at the right end of a full-width row with horizontal padding. A
 * click runs a ToggleStateAction built from the view model and the caller's visibility flag, and
 * the button's content comes from a shared composable lambda.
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
fun PaySingleBillButtonContent(viewModel: BillPaymentViewModel, visibilityState: MutableState<Boolean>) {
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Keyed on viewModel, so one action survives recompositions and a new one is built only
        // for a different view model; passing a new visibilityState alone does not rebuild it.
        val action = remember(viewModel) { ToggleStateAction(viewModel, visibilityState, 10) }
        // Default and pressed elevation are both noElevation, so the button casts no shadow even
        // while pressed.
        Button(
            onClick = action,
            elevation = ButtonDefaults.elevation(MaterialTheme.spacing.card.noElevation, MaterialTheme.spacing.card.noElevation),
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            content = ComposableSingletonsPaySingleBillScreenKt.lambda1105893621
        )
    }
}
