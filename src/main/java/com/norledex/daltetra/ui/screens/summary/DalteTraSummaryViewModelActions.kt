/*
 * Handles screen events as extensions on the summary view model, passing navigation to the feature
 * router and state changes to the view model's update methods. Tab clicks send their analytics
 * event before switching the tab. Retry clears the full-page error and then restarts the content
 * fetch.
 */
package com.norledex.daltetra.ui.screens.summary

import com.norledex.services.routing.navigation.DeeplinkNavigationItem

/**
 * Actions
 */
internal fun DalteTraSummaryViewModel.onBackArrowClicked() {
    // If the navigator is null, the back press does nothing.
    featureRouter.navigator?.popBack()
}

internal fun DalteTraSummaryViewModel.onEligibleTransactionTabClicked() {
    analyticsHelper.trackStateInstallmentPaymentEligibleTransactions()
    updateTabState(true)
}

internal fun DalteTraSummaryViewModel.onFullPageErrorRetryClicked() {
    updateFullPageErrorDataState(null)
    fetchContentResources()
}

internal fun DalteTraSummaryViewModel.onMastHeadSearchIconClicked() {
    featureRouter.parent.navigateTo(DeeplinkNavigationItem("cibcbanking://globalSearch"))
}

internal fun DalteTraSummaryViewModel.onMoreInfoClicked(url: String?) {
    // A null url is ignored, so no browser opens.
    url?.let { featureRouter.parent.openInAppBrowser(it) }
}

internal fun DalteTraSummaryViewModel.onMyPlansTabClicked() {
    analyticsHelper.trackStateInstallmentPaymentPlans()
    updateTabState(false)
}
