/*
 * Shows the raw problems text of a BillPayment state as HTML, with no bullet prefix, in a column
 * aligned to top and start.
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
internal fun SinglePayProblemsContent(uiState: State<BillPaymentUiState.BillPayment>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // orEmpty turns null problems into empty HTML, so nothing is drawn in that case.
        HtmlText(html = uiState.value.problems.orEmpty())
    }
}
