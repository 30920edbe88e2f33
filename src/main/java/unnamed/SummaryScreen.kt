/*
 * Renders the summary screen by collecting UI state from two view models and handing it to
 * LoadingErrorLayout. That layout shows either a full-page error or the tabbed summary content.
 * The summary view model comes from the parameter, which defaults to LocalViewModelProvider. The
 * eligible-transactions view model always comes from LocalViewModelProvider. The summary state
 * decides both the error page and the selected tab. The preview at the end renders the screen
 * inside the banking theme.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.norledex.daltetra.ui.LocalViewModelProvider
import com.norledex.daltetra.ui.cancelConfirmation.FullPageErrorContent
import com.norledex.daltetra.ui.components.LoadingErrorLayout
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.createFullPageErrorPresenter
import com.norledex.daltetra.ui.screens.summary.onFullPageErrorRetryClicked
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.theme.BankingTheme

/**
 * Both view models are read from LocalViewModelProvider, so a value must be provided above this
 * composable.
 */
@Composable
fun SummaryScreen(
    model: DalteTraSummaryViewModel = LocalViewModelProvider.current.summaryViewModel
) {

    // Unlike the summary model, this one cannot be overridden by a parameter.
    val eligibleTransactionsViewModel: DalteTraEligibleTransactionsViewModel =
        LocalViewModelProvider.current.eligibleTransactionsViewModel

    // Collecting the state flows makes the screen recompose whenever either view model emits a new
    // state.
    val state by model.dalteTraSummaryUiState.collectAsState()

    val eligiblePurchasesState by eligibleTransactionsViewModel.eligibleTransactionsUiState.collectAsState()

    // The summary tab counts as selected whenever the eligible-purchases tab is not.
    val isSummaryTabSelected =
        !state.isEligiblePurchasesTabSelected

    // The error page retries through onFullPageErrorRetryClicked; the content switches tabs
    // through the view model.
    LoadingErrorLayout(fullPageErrorVisibility = state.shouldShowErrorPage,
        fullPageError = {
            FullPageErrorContent(model.createFullPageErrorPresenter(null, state.fullPageErrorData), {
                // The retry lambda only forwards to the view model, and the returned error content
                // is called directly with the current composer.
                model.onFullPageErrorRetryClicked()
            }, 0).invoke(currentComposer, 0)
        }) {
        // The summary tab maps to index 1 and the eligible-purchases tab to 0. The states are
        // wrapped with rememberUpdatedState so the returned content reads the latest values. That
        // content is then invoked immediately.
        SummaryContent(
            selectedTab = if (isSummaryTabSelected) 1 else 0,
            viewModel = model,
            summaryState = rememberUpdatedState(state),
            uiState = rememberUpdatedState(eligiblePurchasesState),
        )()
    }

}

@PreviewScreenSizes
@PreviewFontScale
@Composable
fun SummaryScreenPreview() {
    BankingTheme(true) {
        Surface(modifier = Modifier.fillMaxSize()) {
            // Calls SummaryScreen with its default model, so the preview needs a
            // LocalViewModelProvider value to render.
            SummaryScreen()
        }
    }
}
