/*
 * Shows either a full-page error or the confirmation content, depending on
 * uiState.shouldShowErrorPage. It passes the presenters and click callbacks through unchanged, and
 * only some of them are renamed.
 */
package com.norledex.daltetra.ui.optionsConfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.norledex.daltetra.ui.cancelConfirmation.FullPageErrorContent
import com.norledex.daltetra.ui.components.LoadingErrorLayout
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationUiState
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationBannerPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationDetailsPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.FooterButtonPresenter
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter

@Composable
fun OptionsConfirmationScreen(
    modifier: Modifier = Modifier,
    uiState: DalteTraOptionsConfirmationUiState,
    confirmationBannerPresenter: ConfirmationBannerPresenter,
    confirmationDetailsPresenter: ConfirmationDetailsPresenter,
    footerButtonPresenter: FooterButtonPresenter,
    fullPageErrorPresenter: ProblemsFullPagePresenter,
    onFullPageErrorRetryClicked: () -> Unit,
    onMonthlyPaymentInfoIconClick: () -> Unit,
    onOneTimeFeeInfoIconClick: () -> Unit,
    onContinueBankingButtonClick: () -> Unit
) {

    // LoadingErrorLayout gets the flag and both slots. The error slot builds FullPageErrorContent
    // from the error presenter, the retry callback and the value 2, then invokes the returned
    // function directly with the current composer.
    LoadingErrorLayout(
        fullPageErrorVisibility = uiState.shouldShowErrorPage,
        fullPageError = {
            FullPageErrorContent(
                fullPageErrorPresenter,
                onFullPageErrorRetryClicked,
                2
            ).invoke(currentComposer, 0)
        }
    ) {
        // Only this content receives the modifier. The icon and button callbacks are passed under
        // different parameter names, for example onOneTimeFeeInfoIconClick becomes
        // onOneTimeInstallmentFeeInfoClick.
        OptionsConfirmationContent(
            modifier = modifier,
            footerButtonPresenter = footerButtonPresenter,
            onContinueBankingClick = onContinueBankingButtonClick,
            confirmationBannerPresenter = confirmationBannerPresenter,
            confirmationDetailsPresenter = confirmationDetailsPresenter,
            onMonthlyPaymentInfoClick = onMonthlyPaymentInfoIconClick,
            onOneTimeInstallmentFeeInfoClick = onOneTimeFeeInfoIconClick
        )
    }
}
