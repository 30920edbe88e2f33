/*
 * Renders the state's problems text as HTML in a plain column aligned to the top start.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.HtmlText

@Composable
internal fun ProblemsText(
    billPaymentUiState: BillPaymentUiState
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // orEmpty replaces null problems with an empty string, so HtmlText always receives a non-null
    // value.
    HtmlText(
        html = billPaymentUiState.problems.orEmpty()
    )
}
