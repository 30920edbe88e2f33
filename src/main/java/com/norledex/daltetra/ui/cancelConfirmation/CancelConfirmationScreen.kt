package com.norledex.daltetra.ui.cancelConfirmation

import androidx.compose.runtime.Composable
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
fun CancelConfirmationScreen(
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
    onFullPageErrorRetryClicked: () -> Unit
) {
    // The error flag picks which of the two slots is shown; when it is true the confirmation
    // content and its callbacks are not rendered.
    LoadingErrorLayout(
        modifier = modifier,
        showErrorScene = uiState.shouldShowErrorPage,
        sceneErrorContent = {
            FullPageErrorContent(fullPageErrorPresenter, onFullPageErrorRetryClicked)
        },
        sceneContent = {
            CancelConfirmationContent(
                modifier = modifier,
                presenter = presenter,
                showCancelButton = showCancelButton,
                cancelConfirmationDialoguePresenter = cancelConfirmationDialoguePresenter,
                onCloseClicked = onCloseClicked,
                onContinueBankingButtonClicked = onContinueBankingButtonClicked,
                showBackButton = showBackButton,
                onCallUsClicked = onCallUsClicked
            )
        }
    )
}
