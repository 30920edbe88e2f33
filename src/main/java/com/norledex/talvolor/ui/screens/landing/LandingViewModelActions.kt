/*
 * Extension handlers that turn landing-screen events into view model calls, such as forwarding an
 * account selection to a details fetch or showing and hiding the deposited-funds popup.
 */
package com.norledex.talvolor.ui.screens.landing

fun LandingViewModel.onAccountSelected(accountId: String, isCadAccount: Boolean, isDepositAccount: Boolean) {
    fetchAccountDetailsIfApplicable(accountId, isCadAccount, isDepositAccount)
}

/**
 * Both popup buttons hide the popup, but only the primary one records an analytics event first.
 */
fun LandingViewModel.onAtdfPopupPrimaryButtonClicked() {
    analyticsHelper.trackLearnAboutDepositHoldPolicies()
    // Reset popup
    updateShowAtdfInfoPopup(false)
}

fun LandingViewModel.onAtdfPopupSecondaryButtonClicked() {
    // Reset popup
    updateShowAtdfInfoPopup(false)
}

fun LandingViewModel.onAtdfWidgetClicked() {
    analyticsHelper.trackLearnMoreAboutAccessToDepositFunds()
    updateShowAtdfInfoPopup(true)
}
