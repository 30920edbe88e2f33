/*
 * Lays out the options screen by wrapping the options content in a loading/error layout, which
 * switches to a full-page error view when the UI state asks for it. Presenters and callbacks pass
 * straight through to the content, and two callbacks are adapted on the way: the need-more-info
 * handler receives only the clicked item's URL, and the confirm handler has its arguments
 * reordered. The nullable presenters are handed on unchanged, so the content decides what to show
 * when one is null.
 */
package com.norledex.daltetra.ui.options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.norledex.daltetra.ui.cancelConfirmation.FullPageErrorContent
import com.norledex.daltetra.ui.components.LoadingErrorLayout
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsUiState
import com.norledex.daltetra.ui.screens.options.presenters.FooterButtonsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.NeedMoreInfoPresenter
import com.norledex.daltetra.ui.screens.options.presenters.OptionsDetailsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionGroupPresenter
import com.norledex.daltetra.ui.screens.options.presenters.TermsAndConditionsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.TransactionPresenter
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter

@Composable
fun OptionsScreen(
    modifier: Modifier = Modifier,
    uiState: DalteTraOptionsUiState,
    transactionPresenter: TransactionPresenter?,
    planOptionGroupPresenter: PlanOptionGroupPresenter?,
    needMoreInfoPresenter: NeedMoreInfoPresenter,
    optionsDetailsPresenter: OptionsDetailsPresenter?,
    termsAndConditionsPresenter: TermsAndConditionsPresenter,
    footerButtonsPresenter: FooterButtonsPresenter,
    fullPageErrorPresenter: ProblemsFullPagePresenter,
    onTermOptionSelected: (Int) -> Unit,
    onNeedMoreInfoClick: (String?) -> Unit,
    onMonthlyPaymentInfoIconClick: () -> Unit,
    onOneTimeFeeInfoIconClick: () -> Unit,
    onTotalAmountInfoIconClick: () -> Unit,
    onTermsAndConditionLinkClick: (String) -> Unit,
    onTermsAndConditionCheckboxClick: (Boolean) -> Unit,
    onCancelButtonClick: () -> Unit,
    onConfirmButtonClick: (Int?, Boolean) -> Unit,
    onFullPageErrorRetryClicked: () -> Unit,
) {

    // The error view's visibility comes from uiState.shouldShowErrorPage. The error slot builds
    // FullPageErrorContent from the error presenter and the retry callback, then invokes the
    // result directly with the current composer.
    LoadingErrorLayout(
        modifier = modifier,
        fullPageErrorVisibility = uiState.shouldShowErrorPage,
        fullPageError = {
            FullPageErrorContent(
                fullPageErrorPresenter,
                onFullPageErrorRetryClicked,
                1,
            ).invoke(currentComposer, 0)
        },
    ) {
        // The same modifier is given to both the layout and the content. The content reports a
        // confirm as (isTermsSelected, selectedOption), but onConfirmButtonClick takes
        // (selectedOption, isTermsSelected), so the lambda swaps them: for example, (true, 2)
        // becomes onConfirmButtonClick(2, true).
        OptionsScreenContent(
            modifier = modifier,
            transactionPresenter = transactionPresenter,
            planOptionGroupPresenter = planOptionGroupPresenter,
            needMoreInfoPresenter = needMoreInfoPresenter,
            onNeedMoreInfoClick = { onNeedMoreInfoClick(it.moreInfoUrl) },
            optionsDetailsPresenter = optionsDetailsPresenter,
            onMonthlyPaymentInfoClick = onMonthlyPaymentInfoIconClick,
            onOneTimeFeeInfoClick = onOneTimeFeeInfoIconClick,
            onTotalAmountInfoClick = onTotalAmountInfoIconClick,
            uiState = uiState,
            termsAndConditionsPresenter = termsAndConditionsPresenter,
            onTermsLinkClick = onTermsAndConditionLinkClick,
            onCheckBoxChanged = onTermsAndConditionCheckboxClick,
            onOptionSelected = onTermOptionSelected,
            footerButtonsPresenter = footerButtonsPresenter,
            onConfirmClick = { isTermsSelected, selectedOption -> onConfirmButtonClick(selectedOption, isTermsSelected) },
            onCancelClick = onCancelButtonClick,
        )
    }
}
