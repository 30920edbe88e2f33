/*
 * Shows the problems text from the bill payment UI state as one HTML-rendered line that starts
 * with a bullet.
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
internal fun PayeeListProblemsContent(uiState: State<BillPaymentUiState.BillPayment>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading uiState.value during composition subscribes this composable to the state, so the
        // text redraws whenever the state changes.
        HtmlText(html = "\u2022 " + uiState.value.problems)
    }
}
