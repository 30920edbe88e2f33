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
    // Only the top and bottom insets of the scaffold padding are applied; start and end insets are
    // ignored. imePadding comes after them so the keyboard inset is added on top of the scaffold
    // insets.
    Box(
        modifier = Modifier
            .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
            .imePadding()
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The state is read once here and passed to OptionsScreen, but the dialog flags below read
        // uiState.value again. Both reads return the same snapshot within a single composition.
        val state = uiState.value

        // The width is capped at sizeRef500 and the screen is centred at the top, so on wide
        // displays it stays a column rather than stretching to full width.
        OptionsScreen(
            modifier = Modifier
                .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                .align(Alignment.TopCenter),
            state = state,
            createTransactionPresenter = viewModel.createTransactionPresenter(),
            createPlanOptionGroupPresenter = viewModel.createPlanOptionGroupPresenter(),
            createNeedMoreInfoPresenter = viewModel.createNeedMoreInfoPresenter(),
            createOptionsDetailsPresenter = viewModel.createOptionsDetailsPresenter(),
            createTermsAndConditionPresenter = viewModel.createTermsAndConditionPresenter(),
            createFooterButtonsPresenter = viewModel.createFooterButtonsPresenter(),
            createFullPageErrorPresenter = viewModel.createFullPageErrorPresenter(null, uiState.value.fullPageErrorData),
            onDismissPresentedErrorBanner = OptionsActionHandler(viewModel, OptionsAction.DismissPresentedErrorBanner),
            onCloseErrorBanner = OptionsActionHandler(viewModel, OptionsAction.CloseErrorBanner),
            onFooterBack = OptionsActionCallback(viewModel, OptionsAction.FooterBack),
            onFooterNext = OptionsActionCallback(viewModel, OptionsAction.FooterNext),
            onFooterCancel = OptionsActionCallback(viewModel, OptionsAction.FooterCancel),
            onPlanOptionSelected = OptionsActionHandler(viewModel, OptionsAction.PlanOptionSelected),
            onOptionTypeChanged = OptionsActionHandler(viewModel, OptionsAction.OptionTypeChanged),
            onNeedMoreInfoClick = OptionsActionCallback(viewModel, OptionsAction.NeedMoreInfoClick),
            onViewTransaction = OptionsActionHandler(viewModel, OptionsAction.TransactionNavigation),
            onFullPageRetry = OptionsActionCallback(viewModel, OptionsAction.FullPageRetry),
        )

        // The dialogs below are drawn after OptionsScreen inside the same Box, so each one appears
        // above the screen content. Each is shown only while its flag in the current state is
        // true, and several flags can be true at once.
        if (uiState.value.showBestRateDialog) {
            val presenter = viewModel.createBestRateAlertPresenter()
            InfoPopupDialog(
                title = presenter.bestRateAlertTitle,
                message = presenter.bestRateAlertMessage,
                dismissButtonLabel = presenter.okButtonLabel,
                onDismissClick = OptionsActionCallback(viewModel, OptionsAction.BestRateAlertOkClick),
                onClose = OptionsActionCallback(viewModel, OptionsAction.BestRateAlertCloseClick),
            )
        }

        // The learn-more presenter is built on every recomposition, even when none of the three
        // info dialogs is shown, because all three share its labels.
        val learnMoreDialogPresenter = viewModel.createLearnMoreDialogPresenter()
        if (uiState.value.showMonthlyPaymentInfoDialog) {
            InfoDialogue(
                title = learnMoreDialogPresenter.monthlyPaymentDialogTitle,
                details = learnMoreDialogPresenter.monthlyPaymentDialogDetails,
                positionButtonLabel = learnMoreDialogPresenter.okButtonLabel,
                negativeButtonLabel = learnMoreDialogPresenter.learnMoreButtonLabel,
                onPositionClick = OptionsActionCallback(viewModel, OptionsAction.MonthlyPaymentInfoOkClick),
                onNegativeClick = LearnMoreCallback(viewModel) {
                    // The Learn More button does not emit an OptionsAction. It calls
                    // handleLearnMoreClick with the popup data object that matches this dialog.
                    viewModel.handleLearnMoreClick(LearnMoreOptionsAction.LearnMore(MonthlyPaymentPopUpData))
                }
            )
        }

        // The one-time fee dialog shares the OK and Learn More labels with the other info dialogs;
        // only its title, details and actions differ.
        if (uiState.value.showOneTimeInstallmentFeeInfoDialog) {
            InfoDialogue(
                title = learnMoreDialogPresenter.oneTimeFeeDialogTitle,
                details = learnMoreDialogPresenter.oneTimeFeeDialogDetails,
                positionButtonLabel = learnMoreDialogPresenter.okButtonLabel,
                negativeButtonLabel = learnMoreDialogPresenter.learnMoreButtonLabel,
                onPositionClick = OptionsActionCallback(viewModel, OptionsAction.OneTimeInstallmentFeeInfoOkClick),
                onNegativeClick = LearnMoreCallback(viewModel) {
                    viewModel.handleLearnMoreClick(LearnMoreOptionsAction.LearnMore(OneTimeInstallmentFeePopUpData))
                }
            )
        }

        // The total amount dialog follows the same pattern, with its own OK action and
        // TotalAmountToPayPopUpData for Learn More.
        if (uiState.value.showTotalAmountInfoDialog) {
            InfoDialogue(
                title = learnMoreDialogPresenter.totalAmountDialogTitle,
                details = learnMoreDialogPresenter.totalAmountDialogDetails,
                positionButtonLabel = learnMoreDialogPresenter.okButtonLabel,
                negativeButtonLabel = learnMoreDialogPresenter.learnMoreButtonLabel,
                onPositionClick = OptionsActionCallback(viewModel, OptionsAction.TotalAmountInfoOkClick),
                onNegativeClick = LearnMoreCallback(viewModel) {
                    viewModel.handleLearnMoreClick(LearnMoreOptionsAction.LearnMore(TotalAmountToPayPopUpData))
                }
            )
        }
    }
}
