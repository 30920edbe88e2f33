/*
 * Chooses between a full-page error and the cancel confirmation content, using
 * uiState.shouldShowErrorPage as the visibility flag for LoadingErrorLayout. The confirmation
 * content shows the refund-failed dialogue and the call-us button according to flags in uiState.
 * Its click callbacks are passed straight through to the handlers supplied by the caller.
 */
package com.norledex.daltetra.ui.cancelConfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.norledex.daltetra.ui.components.LoadingErrorLayout
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationUiState
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationDialoguePresenter
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationPresenter
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter

/**
 * This screen is responsible for:
 * * Displaying the full page error view
 * * Displaying the cancel confirmation view
 */

@Composable
internal fun CancelConfirmationScreen(
    modifier: Modifier = Modifier,
    uiState: DalteTraCancelConfirmationUiState,
    presenter: DalteTraCancelConfirmationPresenter,
    cancelConfirmationDialoguePresenter: DalteTraCancelConfirmationDialoguePresenter,
    fullPageErrorPresenter: ProblemsFullPagePresenter,
    showCancelButton: Boolean = false,
    showBackButton: Boolean = false,
    onCloseClicked: (() -> Unit)? = {},
    onCallUsClicked: (resId: String) -> Unit,
    onContinueBankingButtonClicked: () -> Unit,
    onFullPageErrorRetryClicked: () -> Unit,
    onInfoIconClick: () -> Unit = {}
) {
    // The same modifier is applied both to the layout and to the inner content. The call-us click
    // always passes cancelInstallmentPlanPhoneNumber to onCallUsClicked, so the caller receives
    // that value as resId.
    LoadingErrorLayout(
        modifier = modifier,
        fullPageErrorVisibility = uiState.shouldShowErrorPage,
        fullPageError = {
            FullPageErrorContent(fullPageErrorPresenter, onFullPageErrorRetryClicked, 0).invoke(currentComposer, 0)
        },
        content = {
            CancelConfirmationContent(
                modifier = modifier,
                presenter = presenter,
                showRefundFailedDialogue = uiState.showCouldNotRefundInlineMessage,
                dialoguePresenter = cancelConfirmationDialoguePresenter,
                onInfoIconClick = onInfoIconClick,
                onContinueBankingClick = onContinueBankingButtonClicked,
                showCallCibc = uiState.shouldShowCallUsButton,
                onCallCibcClick = { onCallUsClicked(cancelInstallmentPlanPhoneNumber) }
            )
        }
    )
}
