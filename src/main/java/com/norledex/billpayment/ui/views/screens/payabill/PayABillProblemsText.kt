/*
 * Renders the problems text of the bill-payment state as HTML in a column aligned to the top
 * start.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.HtmlText

@Composable
fun PayABillProblemsText(billPaymentState: BillPaymentUiState) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Casts without a check, so any other state subtype throws ClassCastException; a null
        // problems value is rendered as an empty string.
        val problems = (billPaymentState as BillPaymentUiState.BillPayment).problems
        HtmlText(html = problems ?: "")
    }
}
