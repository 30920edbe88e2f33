/*
 * Maps user actions on the cancel confirmation screen to analytics events, dialer launches,
 * navigation and view-model state updates. The two call-us actions differ only in which analytics
 * event they send. Close and continue both pop back to Summary.
 */
package com.norledex.daltetra.ui.screens.cancelConfirmation

import com.norledex.services.routing.navigation.DeeplinkNavigationItem
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems
import com.norledex.services.utilities.launchDialer

/**
 * Analytics is sent before the dialer opens for the given number.
 */
internal fun DalteTraCancelConfirmationViewModel.onCallUsClicked(callUsPhoneNumber: String) {
    analyticsHelper.trackInstallmentPaymentRefundCallUsNowAction()
    callUsPhoneNumber.launchDialer()
}

internal fun DalteTraCancelConfirmationViewModel.onCloseButtonClicked() {
    featureRouter.popTo(
        destination = DalteTraNavigationItems.Summary()
    )
}

internal fun DalteTraCancelConfirmationViewModel.onFullPageErrorRetryClicked() {
    // The error is cleared before the refetch so the error page closes while the new request runs;
    // a new Failure sets the error again.
    updateFullPageErrorDataState(errorData = null)
    getCancelConfirmationContentResources()
}


internal fun DalteTraCancelConfirmationViewModel.onShowRefundFailedDialog() {
    // The alert view is tracked first, then the dialogue flag is set to true for the screen to
    // show.
    analyticsHelper.trackStateInstallmentPaymentRefundFailAlert()
    updateShowCouldNotRefundDialogue(showCouldNotRefundDialogue = true)
}

internal fun DalteTraCancelConfirmationViewModel.onRefundFailedDialogCallUsNowClicked(
    callUsPhoneNumber: String,
) {
    analyticsHelper.trackInstallmentPaymentRefundCallUsNowAlertAction()
    callUsPhoneNumber.launchDialer()
}


internal fun DalteTraCancelConfirmationViewModel.onContinueBankingClicked() {
    // Goes through the parent of pageRouter, which wraps the same featureRouter that
    // onCloseButtonClicked uses.
    pageRouter.parent.popTo(
        destination = DalteTraNavigationItems.Summary()
    )
}

internal fun DalteTraCancelConfirmationViewModel.onSmartSearchClicked() {
    featureRouter.parent.navigateTo(DeeplinkNavigationItem("cibcbanking://globalSearch"))
}

internal fun DalteTraCancelConfirmationViewModel.onNeedMoreInfoClicked(
    url: String?,
) {
    // A null url does nothing; no browser is opened.
    url?.let {
        featureRouter.parent.openInAppBrowser(url = it)
    }
}
