/*
 * Renders the current API error message as HTML for the error dialog body.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.norledex.composeui.components.HtmlText
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState

/** Text of the API error dialog. */
@Composable
fun ApiErrorTextContent(fundsState: State<TransferFundsUiState>) {
    val value = fundsState.value as TransferFundsUiState.TransferFunds
    // SetupMainContent composes this only after checking that the message is non-empty.
    HtmlText(html = value.apiErrorMessage.toString())
}
