package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.norledex.daltetra.ui.components.LoadingErrorLayout
import com.norledex.daltetra.ui.localViewModelProvider
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.theme.BankingTheme

/**
 * Both view models are read from localViewModelProvider, so a value must be provided above this
 * composable.
 */
@Composable
fun SummaryScreen(
    model: DalteTraSummaryViewModel = localViewModelProvider.current.summaryViewModel
) {

    val eligibleTransactionsViewModel: DalteTraEligibleTransactionsViewModel =
        localViewModelProvider.current.eligibleTransactionsViewModel

    val state by model.dalteTraSummaryUiState.collectAsState()

    val eligiblePurchasesState by eligibleTransactionsViewModel.eligibleTransactionsUiState.collectAsState()

    // Onboarding is shown only while the eligible-purchases tab is not selected.
    val isSummaryTabSelected =
        !state.isEligiblePurchasesTabSelected

    // The error page and the content both retry through onTryAgainClicked, so retrying behaves the
    // same from either.
    LoadingErrorLayout(state = state.shouldShowErrorPage,
        retryAction = {
            model.onTryAgainClicked()
        }) {
        SummaryContent(
            state = state,
            eligiblePurchasesState = eligiblePurchasesState,
            showOnboarding = isSummaryTabSelected,
            retryAction = {
                model.onTryAgainClicked()
            },
            onAction = {
                model.consumeNavigationAction(it)
            }
        )
    }

}

@PreviewScreenSizes
@PreviewFontScale
@Composable
fun SummaryScreenPreview() {
    BankingTheme(true) {
        Surface(modifier = Modifier.fillMaxSize()) {
            // Uses the default view model, so the preview also relies on localViewModelProvider
            // holding one.
            SummaryScreen()
        }
    }
}
