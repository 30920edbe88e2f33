/*
 * Extension handlers that turn confirmation-screen events into navigation or view-model state
 * changes. Close and continue banking both pop back to the summary destination. More-info links
 * and smart search go through the parent router instead of the feature router. The dialog handlers
 * only switch the monthly-payment or one-time-fee dialog flag on or off.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation

import com.norledex.services.routing.navigation.DeeplinkNavigationItem
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

internal fun DalteTraOptionsConfirmationViewModel.onCloseButtonClicked() {
    featureRouter.popTo(DalteTraNavigationItems.Summary())
}

internal fun DalteTraOptionsConfirmationViewModel.onContinueBankingClicked() {
    featureRouter.popTo(DalteTraNavigationItems.Summary())
}

internal fun DalteTraOptionsConfirmationViewModel.onMoreInfoClicked(url: String?) {
    // A null url is ignored and no browser is opened.
    url?.let { featureRouter.parent.openInAppBrowser(it) }
}

internal fun DalteTraOptionsConfirmationViewModel.onSmartSearchClicked() {
    featureRouter.parent.navigateTo(
        DeeplinkNavigationItem("cibcbanking://globalSearch")
    )
}

internal fun DalteTraOptionsConfirmationViewModel.onShowMonthlyDialogClicked() {
    updateMonthlyPaymentInfoDialogState(true)
}

internal fun DalteTraOptionsConfirmationViewModel.onHideMonthlyPaymentDialogClicked() {
    updateMonthlyPaymentInfoDialogState(false)
}

internal fun DalteTraOptionsConfirmationViewModel.onShowOneTimePaymentDialogClicked() {
    updateOneTimeFeeInfoDialogState(true)
}

internal fun DalteTraOptionsConfirmationViewModel.onHideOneTimePaymentDialogClicked() {
    updateOneTimeFeeInfoDialogState(false)
}

internal fun DalteTraOptionsConfirmationViewModel.onFullPageErrorRetryClicked() {
    // The stored full-page error is cleared before the reload is requested, so an error that the
    // reload sets is not wiped out by a clear that runs after it.
    updateFullPageErrorDataState(null)
    getInstallmentContentResources()
}
