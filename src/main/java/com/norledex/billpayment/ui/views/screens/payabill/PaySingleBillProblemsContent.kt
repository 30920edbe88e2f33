/*
 * Shows the bill payment problems from the UI state as one bulleted HTML text in a column aligned
 * top-left.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.HtmlText

@Composable
fun PaySingleBillProblemsContent(uiState: State<BillPaymentUiState>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading value recomposes this when the state changes. The cast throws ClassCastException
        // for any state other than BillPayment.
        HtmlText(html = "\u2022 " + (uiState.value as BillPaymentUiState.BillPayment).problems)
    }
}
