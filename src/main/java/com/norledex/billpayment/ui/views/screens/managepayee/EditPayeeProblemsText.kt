/*
 * Shows the problems from the loaded edit-payee state as HTML in a column aligned to the top
 * start.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.composeui.components.HtmlText

@Composable
internal fun EditPayeeProblemsText(uiState: ManagePayeesUiState.EditPayeeUiLoaded){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HtmlText(
            html = uiState.problems ?: "",
        )
    }
}
