/*
 * Renders the cancel-confirmation screen inside a full-size box and sends every user action back
 * to the view model. Presenters come from the view model, and the current UI state is read from a
 * Compose State. Because the state is read during composition, any change to it redraws the
 * screen. The same state decides whether the refund-failure dialogue is shown. The dialogue shares
 * the presenters used by the screen.
 */
package com.norledex.daltetra.ui.cancelConfirmation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.daltetra.ui.components.InfoDialogue
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationUiState
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel
import com.norledex.daltetra.ui.screens.cancelConfirmation.createCancelConfirmationPresenter
import com.norledex.daltetra.ui.screens.cancelConfirmation.createFullPageErrorPresenter
import com.norledex.daltetra.ui.screens.cancelConfirmation.createDalteTraCancelConfirmationDialoguePresenter
import com.norledex.daltetra.ui.screens.cancelConfirmation.onCallUsClicked
import com.norledex.daltetra.ui.screens.cancelConfirmation.onCloseButtonClicked
import com.norledex.daltetra.ui.screens.cancelConfirmation.onContinueBankingClicked
import com.norledex.daltetra.ui.screens.cancelConfirmation.onFullPageErrorRetryClicked
import com.norledex.daltetra.ui.screens.cancelConfirmation.onRefundFailedDialogCallUsNowClicked
import com.norledex.daltetra.ui.screens.cancelConfirmation.onShowRefundFailedDialog
import com.norledex.theme.spacing

/**
 * Takes a State handle rather than a plain snapshot, so reading it inside invoke follows later
 * updates.
 */
internal class CancelConfirmationSceneContent(
    private val viewModel: DalteTraCancelConfirmationViewModel,
    private val uiState: State<DalteTraCancelConfirmationUiState>
) {

    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // Both presenters are created on every composition of invoke, since nothing here caches
        // them.
        val cancelConfirmationPresenter = viewModel.createCancelConfirmationPresenter()
        val cancelConfirmationDialoguePresenter =
            viewModel.createDalteTraCancelConfirmationDialoguePresenter()

        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {

            // Reading value inside the Box content ties recomposition of this scope to changes in
            // the UI state.
            val state = uiState.value

            // The error presenter is rebuilt from the current state's full-page error data, so it
            // always matches the latest state.
            val errorPresenter = viewModel.createFullPageErrorPresenter(null, state.fullPageErrorData)
            val onRefreshPage = { viewModel.onFullPageErrorRetryClicked() }

            // The width is capped at the theme's sizeRef500 and pinned to the top center, so on
            // wide screens the content stays a centred column.
            CancelConfirmationScreen(
                modifier = Modifier
                    .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                    .align(Alignment.TopCenter),
                uiState = state,
                presenter = cancelConfirmationPresenter,
                cancelConfirmationDialoguePresenter = cancelConfirmationDialoguePresenter,
                fullPageErrorPresenter = errorPresenter,
                onFullPageErrorRetryClicked = onRefreshPage,
                onCloseClicked = { viewModel.onCloseButtonClicked() },
                onCallUsClicked = { viewModel.onCallUsClicked(it) },
                onContinueBankingButtonClicked = { viewModel.onContinueBankingClicked() },
                onInfoIconClick = { viewModel.onShowRefundFailedDialog() }
            )

            // Only the state flag controls whether the dialogue shows. Dismissing sets the flag to
            // false through the view model, and the dialogue disappears once that new state is
            // read.
            if (state.showCouldNotRefundDialogue) {
                // The confirm action passes the phone number from the screen presenter, not from
                // the dialogue presenter that supplies the texts.
                InfoDialogue(
                    errorTextBody = cancelConfirmationDialoguePresenter.refundFailedDialogueDetails,
                    dismissButtonText = cancelConfirmationDialoguePresenter.refundFailedDialogueOkButton,
                    confirmButtonText = cancelConfirmationDialoguePresenter.refundFailedDialogueCallCIBCButton,
                    onDismiss = { viewModel.updateShowCouldNotRefundDialogue(false) },
                    onConfirm = {
                        viewModel.onRefundFailedDialogCallUsNowClicked(cancelConfirmationPresenter.cancelInstallmentPlanPhoneNumber)
                    }
                )
            }
        }
    }
}
