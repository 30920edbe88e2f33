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
import com.norledex.theme.spacing

/**
 * Holds the view model and observed state and renders the cancel confirmation scene from them.
 */
class CancelConfirmationSceneContent(
    private val viewModel: DalteTraCancelConfirmationViewModel,
    private val uiState: State<DalteTraCancelConfirmationUiState>
) {

    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // Presenters are created outside the Box so both the screen and the dialogue share the
        // same instances.
        val cancelConfirmationPresenter = createCancelConfirmationPresenter(viewModel)
        val cancelConfirmationDialoguePresenter =
            createDalteTraCancelConfirmationDialoguePresenter(viewModel)

        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {

            // Reading uiState.value inside the Box lambda scopes recomposition to this content
            // whenever the state changes.
            val state = uiState.value

            // The full-page error presenter is rebuilt from the current state on every
            // recomposition, so it always reflects the latest fullPageErrorData.
            val errorPresenter = createFullPageErrorPresenter(viewModel, null, state.fullPageErrorData)
            val shouldShowCallUsButton = state.shouldShowCallUsButton
            val showInlineMessage = state.showCouldNotRefundInlineMessage

            val onRefreshPage = viewModel::onRefreshPage

            CancelConfirmationScreen(
                modifier = Modifier
                    .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                    .align(Alignment.TopCenter),
                state = state,
                cancelConfirmationPresenter = cancelConfirmationPresenter,
                dialoguePresenter = cancelConfirmationDialoguePresenter,
                errorPresenter = errorPresenter,
                shouldShowInlineMessage = showInlineMessage,
                onRefreshPage = onRefreshPage,
                onBackClicked = viewModel::onBackClicked,
                onVisitBranchClicked = viewModel::onVisitBranch,
                shouldShowCallUsButton = shouldShowCallUsButton,
                disclosureButtonClickedAction = viewModel::onDisclosureButtonClicked
            )

            // The refund-failed dialogue is drawn after the screen inside the same Box, so it
            // overlays the content; it shows only while the state flag is true, and its callbacks
            // on the view model are what clear it.
            if (state.showCouldNotRefundDialogue) {
                InfoDialogue(
                    title = cancelConfirmationDialoguePresenter.refundFailedDialogueDetails,
                    description = cancelConfirmationDialoguePresenter.refundFailedDialogueDetailsDescription,
                    positiveActionText = cancelConfirmationDialoguePresenter.refundFailedDialogueOkButton,
                    negativeActionText = cancelConfirmationDialoguePresenter.refundFailedDialogueCallCIBCButton,
                    onPositiveAction = viewModel::onOkInfoDialogueClicked,
                    onNegativeAction = { viewModel.onCallCIBCClicked(cancelConfirmationPresenter) }
                )
            }
        }
    }
}
