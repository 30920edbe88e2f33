/*
 * Renders the dynamic-limits schedule popup: it pulls the view model from Koin, observes its UI
 * state, builds a presenter from that state's content file and maps an error code to one of the
 * presenter's messages. The message, the presenter's popup content and both callbacks then go to
 * SchedulePopupComposable inside BankingTheme.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.norledex.rallaren.domain.models.ScheduleTransferPopupContent
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.createRallarenDynamicLimitsPresenter
import com.norledex.theme.BankingTheme
import org.koin.compose.koinInject

@Composable
fun DynamicRallarenLimitsSchedulePopup(modifier: Modifier = Modifier,
                                        errorCode: String?,
                                        onDismiss: () -> Unit,
                                        onAction: () -> Unit) {
    val model: RallaRenDynamicLimitsViewModel = koinInject()
    // collectAsState recomposes this function whenever the state emits, so the presenter and its
    // texts follow the latest contentFile.
    val uiState by model.rallaRenDynamicLimitsUiState.collectAsState()

    val presenter = model.createRallarenDynamicLimitsPresenter(
        uiState.contentFile)

    val rallarenDynamicLimitsSchedulePopupContent: ScheduleTransferPopupContent = presenter.rallarenDynamicLimitsSchedulePopupContent

    // No message without an error code; unknown codes get an empty message
    val errorMessage: String? = when (errorCode) {
        null -> null
        "0159" -> presenter.dynamicLimitsSchedulePopupErrorMessage0159
        "0160" -> presenter.dynamicLimitsSchedulePopupErrorMessage0160
        "0161" -> presenter.dynamicLimitsSchedulePopupErrorMessage0161
        else -> ""
    }

    // Neither callback is invoked here; both pass straight through to SchedulePopupComposable.
    BankingTheme {
        SchedulePopupComposable(
            errorMessage,
            rallarenDynamicLimitsSchedulePopupContent,
            onDismiss,
            onAction
        )
    }
}
