/*
 * Lays out the options screen for the scene and adds up to four conditional info popups, all
 * driven by one view model and one observed UI state. The screen gets presenters from the view
 * model's create* extension factories. It also gets callbacks that wrap the view model with an
 * integer code, so each user action goes back to the view model. Reading uiState.value during
 * composition subscribes this content to that State, so when its flags change, the content
 * recomposes and the popups follow. Nothing is remembered here, so presenters and callbacks are
 * rebuilt on each recomposition.
 */
package com.norledex.daltetra.ui.options

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.composeui.components.dialogs.InfoPopupDialog
import com.norledex.daltetra.ui.components.InfoDialogue
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsUiState
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.daltetra.ui.screens.options.createBestRateAlertPresenter
import com.norledex.daltetra.ui.screens.options.createFooterButtonsPresenter
import com.norledex.daltetra.ui.screens.options.createFullPageErrorPresenter
import com.norledex.daltetra.ui.screens.options.createLearnMoreDialogPresenter
import com.norledex.daltetra.ui.screens.options.createNeedMoreInfoPresenter
import com.norledex.daltetra.ui.screens.options.createOptionsDetailsPresenter
import com.norledex.daltetra.ui.screens.options.createPlanOptionGroupPresenter
import com.norledex.daltetra.ui.screens.options.createTermsAndConditionPresenter
import com.norledex.daltetra.ui.screens.options.createTransactionPresenter
import com.norledex.daltetra.ui.screens.options.onConfirmClick
import com.norledex.theme.spacing

/**
 * Content composable for the Options scene.
 * Lays out OptionsScreen inside the given inner padding and shows the info dialogs.
 *
 * @param innerPadding Padding supplied by the enclosing scaffold
 * @param viewModel The Options scene viewmodel
 * @param uiState State holding the current UI state
 */
@Composable
fun OptionsSceneContent(
    innerPadding: PaddingValues,
    viewModel: DalteTraOptionsViewModel,
    uiState: State<DalteTraOptionsUiState>,
) {
    // Only the scaffold's top and bottom insets are applied; its start and end padding are
    // dropped. imePadding then keeps the content above the on-screen keyboard while it is shown,
    // and fillMaxSize takes the remaining space.
    Box(
        modifier = Modifier
            .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
            .imePadding()
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The screen gets this snapshot. The checks below read uiState.value again, which gives
        // the same value within one composition pass.
        val state = uiState.value

        // The screen's width is capped at the theme's sizeRef500 spacing and centred, so on wide
        // displays it stays a middle column. The integer passed with the view model is what tells
        // actions apart, and codes are unique only within one wrapper type. For example,
        // need-more-info uses OptionsActionHandler code 3, while the one-time fee icon uses
        // OptionsActionCallback code 3. The full-page error presenter gets null plus the error
        // data read from the current state.
        OptionsScreen(
            modifier = Modifier
                .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                .align(Alignment.TopCenter),
            uiState = state,
            transactionPresenter = viewModel.createTransactionPresenter(),
            planOptionGroupPresenter = viewModel.createPlanOptionGroupPresenter(),
            needMoreInfoPresenter = viewModel.createNeedMoreInfoPresenter(),
            optionsDetailsPresenter = viewModel.createOptionsDetailsPresenter(),
            termsAndConditionsPresenter = viewModel.createTermsAndConditionPresenter(),
            footerButtonsPresenter = viewModel.createFooterButtonsPresenter(),
            fullPageErrorPresenter = viewModel.createFullPageErrorPresenter(null, uiState.value.fullPageErrorData),
            onTermOptionSelected = OptionsActionHandler(viewModel, 0),
            onNeedMoreInfoClick = OptionsActionHandler(viewModel, 3),
            onMonthlyPaymentInfoIconClick = OptionsActionCallback(viewModel, 2)::invoke,
            onOneTimeFeeInfoIconClick = OptionsActionCallback(viewModel, 3)::invoke,
            onTotalAmountInfoIconClick = OptionsActionCallback(viewModel, 4)::invoke,
            onTermsAndConditionLinkClick = OptionsActionHandler(viewModel, 1),
            onTermsAndConditionCheckboxClick = OptionsActionHandler(viewModel, 2),
            onCancelButtonClick = OptionsActionCallback(viewModel, 5)::invoke,
            onConfirmButtonClick = { selectedOption, isTermsSelected ->
                viewModel.onConfirmClick(selectedOption, isTermsSelected)
            },
            onFullPageErrorRetryClicked = OptionsActionCallback(viewModel, 6)::invoke,
        )

        // The best-rate popup appears only while this flag is true. Its OK button and its
        // dismissal use separate callback codes, 7 and 8, so the view model can tell them apart.
        if (uiState.value.showBestRateDialog) {
            // This presenter is created only on passes where the popup is shown.
            val presenter = viewModel.createBestRateAlertPresenter()
            InfoPopupDialog(
                title = presenter.bestRateAlertTitle,
                infoText = presenter.bestRateAlertMessage,
                primaryButtonText = presenter.okButtonLabel,
                onPrimaryButtonClick = OptionsActionCallback(viewModel, 7)::invoke,
                onDismiss = OptionsActionCallback(viewModel, 8)::invoke,
            )
        }

        // This presenter is created on every recomposition, even when no info dialog is visible.
        // All three dialogs below share it and its OK and Learn More labels; only the texts,
        // dismiss codes and LearnMoreCallback index differ.
        val learnMoreDialogPresenter = viewModel.createLearnMoreDialogPresenter()
        // In the monthly payment dialog, the OK label sits on the dismiss button and the Learn
        // More label on the confirm button. Dismissal uses code 9 and Learn More uses index 0.
        if (uiState.value.showMonthlyPaymentInfoDialog) {
            InfoDialogue(
                errorTitle = learnMoreDialogPresenter.monthlyPaymentDialogTitle,
                errorTextBody = learnMoreDialogPresenter.monthlyPaymentDialogDetails,
                dismissButtonText = learnMoreDialogPresenter.okButtonLabel,
                confirmButtonText = learnMoreDialogPresenter.learnMoreButtonLabel,
                onDismiss = OptionsActionCallback(viewModel, 9)::invoke,
                onConfirm = LearnMoreCallback(viewModel, learnMoreDialogPresenter, 0)::invoke
            )
        }

        // Each flag is checked on its own, so if several are true in the same state, several
        // dialogs are composed in one pass.
        if (uiState.value.showOneTimeInstallmentFeeInfoDialog) {
            // Dismissal uses code 10 and Learn More uses index 1.
            InfoDialogue(
                errorTitle = learnMoreDialogPresenter.oneTimeFeeDialogTitle,
                errorTextBody = learnMoreDialogPresenter.oneTimeFeeDialogDetails,
                dismissButtonText = learnMoreDialogPresenter.okButtonLabel,
                confirmButtonText = learnMoreDialogPresenter.learnMoreButtonLabel,
                onDismiss = OptionsActionCallback(viewModel, 10)::invoke,
                onConfirm = LearnMoreCallback(viewModel, learnMoreDialogPresenter, 1)::invoke
            )
        }

        // The total amount dialog follows the same pattern, with its own OK action and
        // Learn More variant.
        if (uiState.value.showTotalAmountInfoDialog) {
            // Dismiss code 11 and Learn More index 2 continue the numbering of the two dialogs
            // above.
            InfoDialogue(
                errorTitle = learnMoreDialogPresenter.totalAmountDialogTitle,
                errorTextBody = learnMoreDialogPresenter.totalAmountDialogDetails,
                dismissButtonText = learnMoreDialogPresenter.okButtonLabel,
                confirmButtonText = learnMoreDialogPresenter.learnMoreButtonLabel,
                onDismiss = OptionsActionCallback(viewModel, 11)::invoke,
                onConfirm = LearnMoreCallback(viewModel, learnMoreDialogPresenter, 2)::invoke
            )
        }
    }
}
