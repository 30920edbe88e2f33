/*
 * Shows the current problems text from the bill payment UI state as one HTML-rendered line
 * prefixed with a bullet, in a top-start column.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.HtmlText

@Composable
internal fun ManagePayeesProblemsText(uiState: State<BillPaymentUiState>){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading uiState.value here makes this composable recompose whenever that state changes.
        HtmlText(
            html = "\u2022 " + uiState.value.problems,
        )
    }
}
