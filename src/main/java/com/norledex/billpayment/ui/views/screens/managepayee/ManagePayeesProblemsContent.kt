/*
 * Renders the view-model problems text as HTML in a top-start column; orEmpty turns a null
 * problems value into an empty string, so HtmlText always gets a string.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.HtmlText

@Composable
public fun ManagePayeesProblemsContent(uiState: State<ManagePayeesUiState>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HtmlText(html = uiState.value.problems.orEmpty())
    }
}
