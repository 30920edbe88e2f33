/*
 * Lays out a full-width row that pushes a single transparent button to its end edge. Clicking the
 * button runs a ToggleStateAction tied to the view model and the shared visibility flag. The
 * button's elevation values and the row modifier are read from the theme during composition, and
 * its content is a prebuilt composable lambda.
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
fun PaySingleBillButtonContent(viewModel: BillPaymentViewModel, visibilityState: MutableState<Boolean>) {
    val theme = MaterialTheme
    // 0 is MaterialTheme's stability flag
    Row(
        modifier = l0_2.d(theme, currentComposer, 0, Modifier)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Keyed only on viewModel, so the same action object is reused across recompositions and
        // is rebuilt only when a different view model arrives; passing a new visibilityState alone
        // does not replace it.
        val action = remember(viewModel) { ToggleStateAction(viewModel, visibilityState, 10) }
        Button(
            onClick = action,
            elevation = ButtonDefaults.elevation(Dp(l0_2.A(theme, currentComposer, 0)), Dp(l0_2.A(theme, currentComposer, 0))),
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            content = ComposableSingletonsPaySingleBillScreenKt.lambda1105893621
        )
    }
}
