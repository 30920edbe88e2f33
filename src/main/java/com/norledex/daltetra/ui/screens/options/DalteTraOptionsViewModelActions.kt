/*
 * Handles the options screen's UI events by forwarding each one to view-model state updates, the
 * feature router or a PDF download. Choosing an option or toggling the terms checkbox clears that
 * field's validation result by passing null, so an old warning goes away as soon as the user acts.
 * Confirm validates both fields, stores both results and then calls
 * validateCreateInstallmentPayment. Any link handler that gets a null URL does nothing.
 */
package com.norledex.daltetra.ui.screens.options

import com.norledex.services.routing.navigation.DeeplinkNavigationItem

fun DalteTraOptionsViewModel.onBackArrowClicked() {
    featureRouter.navigator?.popBack()
}

fun DalteTraOptionsViewModel.onCheckBoxStateChanged(isCheckBoxSelected: Boolean) {
    updateCheckBoxState(isCheckBoxSelected)
    // Null clears a terms warning left over from an earlier confirm.
    updateValidateTermsAndConditionSelected(null)
}

fun DalteTraOptionsViewModel.onConfirmClick(selectedOption: Int?, isTermsAndConditionSelected: Boolean) {
    val results = optionsFormValidate(
        optionTerm = selectedOption,
        termsAndCondition = isTermsAndConditionSelected,
    )
    // Both results are stored before validateCreateInstallmentPayment is called, so state already
    // holds this confirm's outcome when it runs.
    updateValidateTermsAndConditionSelected(results.termsAndCondition)
    updateValidateOptionSelected(results.optionTerm)
    validateCreateInstallmentPayment()
}

fun DalteTraOptionsViewModel.onFullPageErrorRetryClicked() {
    // The error is cleared first so the full-page error is dropped before the content resources
    // load again.
    updateFullPageErrorDataState(errorData = null)
    getInstallmentContentResources()
}

fun DalteTraOptionsViewModel.onLearnMoreClicked(url: String?) {
    url?.let {
        featureRouter.parent.openInAppBrowser(url = it)
    }
}

fun DalteTraOptionsViewModel.onMonthlyPaymentInfoDialogStateChanged(showDialog: Boolean) {
    updateMonthlyPaymentInfoDialogState(shouldShowDialog = showDialog)
}

fun DalteTraOptionsViewModel.onNeedMoreInfoClicked(url: String?) {
    url?.let {
        featureRouter.parent.openInAppBrowser(url = it)
    }
}

fun DalteTraOptionsViewModel.onOneTimeInstallmentFeeInfoDialogStateChanged(showDialog: Boolean) {
    updateOneTimeFeeInfoDialogState(shouldShowDialog = showDialog)
}

fun DalteTraOptionsViewModel.onOptionSelected(index: Int? = null) {
    updateSelectedOptionIndex(index)
    // Null clears the option warning in the same way that checkbox changes clear the terms
    // warning.
    updateValidateOptionSelected(null)
}

fun DalteTraOptionsViewModel.onQuestionMarkClicked(url: String?) {
    url?.let {
        featureRouter.parent.openInAppBrowser(url = it)
    }
}

fun DalteTraOptionsViewModel.onSmartSearchClicked() {
    featureRouter.parent.navigateTo(DeeplinkNavigationItem("cibcbanking://globalSearch"))
}

/**
 * The general and Quebec English terms links download and open a PDF, while the Quebec French link
 * opens the in-app browser.
 */
fun DalteTraOptionsViewModel.onTermsAndConditionLinkClicked(url: String?) {
    url?.let {
        downloadAndOpenPdf(
            url = it,
        )
    }
}

fun DalteTraOptionsViewModel.onTermsAndConditionQcEnLinkClicked(url: String?) {
    url?.let {
        downloadAndOpenPdf(
            url = it,
        )
    }
}

fun DalteTraOptionsViewModel.onTermsAndConditionQcFrLinkClicked(url: String?) {
    url?.let {
        featureRouter.parent.openInAppBrowser(url = it)
    }
}

fun DalteTraOptionsViewModel.onTotalAmountInfoDialogStateChanged(showDialog: Boolean) {
    updateTotalAmountInfoDialogState(shouldShowDialog = showDialog)
}

fun DalteTraOptionsViewModel.onBestRateOkButtonClicked() {
    // Navigation back happens first, and the best-rate dialog flag is reset afterwards.
    featureRouter.goBack()
    updateShowBestRateDialogState(shouldShowBestRateDialog = false)
}

fun DalteTraOptionsViewModel.onCancelClick() {
    featureRouter.goBack()
}
