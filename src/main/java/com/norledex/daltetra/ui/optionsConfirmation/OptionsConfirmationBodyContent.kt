/*
 * Builds the body slot of the options confirmation screen: given scaffold padding, it shows the
 * confirmation screen when the state holds a created plan, and overlays up to two info dialogs
 * when their flags are set. Every click handler is a callback object made from the view model and
 * an integer, kept with remember and passed on as a reference to its invoke. Presenters come from
 * view-model extension functions and are rebuilt on each recomposition.
 */
package com.norledex.daltetra.ui.optionsConfirmation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.daltetra.ui.components.InfoDialogue
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationUiState
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel
import com.norledex.daltetra.ui.screens.optionConfirmation.createConfirmationBannerPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.createConfirmationDetailsPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.createFooterButtonsPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.createFullPageErrorPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.createLearnMoreDialogPresenter
import com.norledex.theme.spacing

/**
 * Returns a lambda so a caller can hand it to a slot that supplies PaddingValues; only the top and
 * bottom insets are used, and imePadding then adds room for the soft keyboard.
 */
@Composable
internal fun OptionsConfirmationBodyContent(
    viewModel: DalteTraOptionsConfirmationViewModel,
    uiState: State<DalteTraOptionsConfirmationUiState>,
): @Composable (PaddingValues) -> Unit = {

    Box(
        modifier = Modifier
            .padding(
                top = it.calculateTopPadding(),
                bottom = it.calculateBottomPadding()
            )
            .imePadding()
            .fillMaxSize(), contentAlignment = Alignment.TopCenter
    ) {
        // uiState.value is read inside the lambda, so this block recomposes when the state
        // changes; with no created plan the screen is skipped, but the dialogs below can still
        // appear.
        val createdPlan = uiState.value.createdPlan
        if (createdPlan != null) {
            // Width is capped at sizeRef500 and aligned top-center, so on wide displays the
            // content does not stretch across the box.
            OptionsConfirmationScreen(
                modifier = Modifier
                    .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                    .align(Alignment.TopCenter),
                uiState = uiState.value,
                confirmationBannerPresenter = viewModel.createConfirmationBannerPresenter(),
                confirmationDetailsPresenter = viewModel.createConfirmationDetailsPresenter(
                    plan = createdPlan
                ),
                footerButtonPresenter = viewModel.createFooterButtonsPresenter(),
                fullPageErrorPresenter = viewModel.createFullPageErrorPresenter(
                    null, uiState.value.fullPageErrorData
                ),
                onMonthlyPaymentInfoIconClick = remember(viewModel) {
                    // Keyed only on viewModel, each callback instance survives recompositions and
                    // is replaced only when a different view model is passed; the integer is all
                    // that tells the callbacks apart.
                    ConfirmationActionCallback(viewModel, 3)
                }::invoke,
                onOneTimeFeeInfoIconClick = remember(viewModel) {
                    ConfirmationActionCallback(viewModel, 4)
                }::invoke,
                onContinueBankingButtonClick = remember(viewModel) {
                    ConfirmationActionCallback(viewModel, 5)
                }::invoke,
                onFullPageErrorRetryClicked = remember(viewModel) {
                    ConfirmationActionCallback(viewModel, 2)
                }::invoke,
            )
        }

        // Both dialogs take their titles, bodies and button labels from this one presenter.
        val learnMorePresenter = viewModel.createLearnMoreDialogPresenter()

        // The two flags are checked separately, so if both are true both dialogs are composed,
        // with the one-time fee dialog last.
        if (uiState.value.showMonthlyPaymentInfoDialog) {
            InfoDialogue(
                errorTitle = learnMorePresenter.monthlyPaymentDialogTitle,
                errorTextBody = learnMorePresenter.monthlyPaymentDialogDetails,
                dismissButtonText = learnMorePresenter.okButtonLabel,
                confirmButtonText = learnMorePresenter.learnMoreButtonLabel,
                onDismiss = remember(viewModel) {
                    ConfirmationActionCallback(viewModel, 6)
                }::invoke,
                onConfirm = remember(viewModel, learnMorePresenter) {
                    // This remember also keys on learnMorePresenter, so the confirm callback is
                    // rebuilt whenever the presenter compares unequal to the previous one.
                    MoreInfoClickCallback(viewModel, learnMorePresenter, 0)
                }::invoke,
            )
        }

        // Same dialog layout as above with the one-time fee texts and its own callback integers.
        if (uiState.value.showOneTimeInstallmentFeeInfoDialog) {
            InfoDialogue(
                errorTitle = learnMorePresenter.oneTimeFeeDialogTitle,
                errorTextBody = learnMorePresenter.oneTimeFeeDialogDetails,
                dismissButtonText = learnMorePresenter.okButtonLabel,
                confirmButtonText = learnMorePresenter.learnMoreButtonLabel,
                onDismiss = remember(viewModel) {
                    ConfirmationActionCallback(viewModel, 7)
                }::invoke,
                onConfirm = remember(viewModel, learnMorePresenter) {
                    MoreInfoClickCallback(viewModel, learnMorePresenter, 1)
                }::invoke,
            )
        }
    }

}
