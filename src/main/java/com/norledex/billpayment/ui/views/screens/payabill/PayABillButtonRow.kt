/*
 * Draws a full-width row with a single button aligned to its end edge. Tapping the button calls
 * toggleState with the view model, the shared error flag and the PAY form action. The flag is a
 * MutableState owned by the caller, so toggleState can change what other composables show.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel

@Composable
internal fun PayABillButtonRow(
    viewModel: BillPaymentViewModel,
    errorState: MutableState<Boolean>
) {
    // Arrangement.End pushes the button to the trailing edge of the full-width row, which is the
    // right edge in left-to-right layouts.
    Row(
        modifier = Modifier.themedModifier().fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Default and pressed elevation both use MaterialTheme.elevationDp(), so the shadow does
        // not change on press. The transparent background leaves only that shadow and the
        // formActionLambda content visible.
        Button(
            onClick = {
                toggleState(
                    viewModel,
                    errorState,
                    CIBCFormAction.PAY
                )
            },
            elevation = ButtonDefaults.elevation(
                defaultElevation = MaterialTheme.elevationDp(),
                pressedElevation = MaterialTheme.elevationDp()
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            ),
            content = formActionLambda
        )
    }
}
