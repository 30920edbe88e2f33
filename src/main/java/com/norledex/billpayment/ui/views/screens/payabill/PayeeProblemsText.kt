/*
 * Renders the state's problems text as HTML inside a column, passing an empty string when problems
 * is null.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.norledex.billpayment.ui.viewmodel.BillPaymentState
import com.norledex.composeui.components.HtmlText

@Composable
fun PayeeProblemsText(
    problemsState: State<BillPaymentState>,
) {
    Column {
        HtmlText(html = problemsState.value.problems ?: "")
    }
}
