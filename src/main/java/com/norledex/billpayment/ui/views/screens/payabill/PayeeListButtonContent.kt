/*
 * Draws a full-width row with one transparent-background button aligned to its end, for the payee
 * list. Clicking the button runs ToggleStateAction with code 3 on the view model and on the
 * problemsVisible state it shares with the caller. The button body is landscapeRowLambda. The row
 * modifier and both elevations come from l0_2 calls on MaterialTheme and the current composer.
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import androidx.fragment.app.l0_2

import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.ToggleStateAction

@Composable
internal fun PayeeListButtonContent(viewModel: BillPaymentViewModel, problemsVisible: MutableState<Boolean>) {
    Row(
        modifier = l0_2.d(MaterialTheme, currentComposer, 0, Modifier)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // remember keyed on viewModel keeps one action across recompositions. A different
        // problemsVisible passed later is not picked up unless viewModel also changes.
        Button(
            onClick = remember(viewModel) { ToggleStateAction(viewModel, problemsVisible, 3) },
            content = landscapeRowLambda,
            elevation = ButtonDefaults.elevation(
                defaultElevation = Dp(l0_2.A(MaterialTheme, currentComposer, 0)),
                pressedElevation = Dp(l0_2.A(MaterialTheme, currentComposer, 0))
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )
        )
    }
}
