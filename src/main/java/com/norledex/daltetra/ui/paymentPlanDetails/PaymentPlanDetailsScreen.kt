/*
 * Chooses between a full-page error and the plan details content from the view model's UI state,
 * and defines previews of that content. Because the screen collects planDetailsUiState, each new
 * state recomposes it and re-runs the choice. The error branch builds its presenter from the
 * state's fullPageErrorData, while the content branch renders PaymentPlanDetailsContent with the
 * supplied presenter and view model. Both previews take the view model from Koin and differ only
 * in the number passed to PaymentPlanDetailsPreview and in the preview annotations.
 */
package com.norledex.daltetra.ui.paymentPlanDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.norledex.daltetra.ui.cancelConfirmation.FullPageErrorContent
import com.norledex.daltetra.ui.components.LoadingErrorLayout
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.daltetra.ui.screens.paymentDetails.createFullPageErrorPresenter
import com.norledex.daltetra.ui.screens.paymentDetails.onBackArrowClicked
import com.norledex.daltetra.ui.screens.paymentDetails.presenters.DalteTraPlanDetailsPresenter
import com.norledex.theme.BankingTheme
import org.koin.compose.koinInject

@Composable
internal fun PaymentPlanDetailsScreen(
    viewModel: DalteTraPlanDetailsViewModel,
    planDetailsPresenter: DalteTraPlanDetailsPresenter
) {
    // Delegated with by, so the lambdas below read the latest collected state each time they run.
    val uiState by viewModel.planDetailsUiState.collectAsState()
    // When shouldShowErrorPage is set, only the error page is shown, and its button goes back
    // through the view model.
    LoadingErrorLayout(
        fullPageErrorVisibility = uiState.shouldShowErrorPage,
        fullPageError = {
            FullPageErrorContent(
                viewModel.createFullPageErrorPresenter(null, uiState.fullPageErrorData),
                { viewModel.onBackArrowClicked() },
                0
            ).invoke(currentComposer, 0)
        },
        content = {
            PaymentPlanDetailsContent(
                presenter = planDetailsPresenter,
                viewModel = viewModel
            ).Content()
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PaymentPlanDetailsScreenPreview() {
    // Resolves the view model through Koin, so the preview needs a Koin context that can provide
    // it.
    val model = koinInject<DalteTraPlanDetailsViewModel>()
    BankingTheme(true) {
        PaymentPlanDetailsPreview(model, 0).invoke(currentComposer, 0)
    }
}

@Preview(showBackground = true)
@PreviewFontScale
@PreviewScreenSizes
@Composable
fun PaymentPlanDetailsScreenVariousFontsPreview() {
    // Same setup as the single preview, but rendered across the font scales and screen sizes that
    // the multipreview annotations request.
    val model = koinInject<DalteTraPlanDetailsViewModel>()
    BankingTheme(true) {
        PaymentPlanDetailsPreview(model, 1).invoke(currentComposer, 0)
    }
}
