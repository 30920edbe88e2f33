/*
 * Shows the problems text from a loaded edit-payee state as HTML in a top-start column, drawn by
 * calling the instance as a composable.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.composeui.components.HtmlText

internal class EditPayeeProblemsContent(
    private val uiState: ManagePayeesUiState,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The state must be EditPayeeUiLoaded or the cast throws, and a null problems value is
            // drawn as an empty HTML string.
            val contentItem = (uiState as ManagePayeesUiState.EditPayeeUiLoaded).problems
            HtmlText(html= contentItem ?: "")
        }
    }
}
