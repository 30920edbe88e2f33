/*
 * Renders the payee's problems text as HTML inside a column.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.norledex.composeui.components.HtmlText
import ui.EditPayeeUiState

@Composable
internal fun ProblemsTextContent(editPayeeUiState: EditPayeeUiState) {
    Column {
        HtmlText(
            html = editPayeeUiState.problems ?: ""
        )
    }
}
