/*
 * Extension handlers on DalteTraPlanDetailsViewModel that turn screen events into work: dialing a
 * number, tracking analytics, cancelling the selected plan, opening links, retrying a failed load
 * and navigating. Each one uses the view model's shared UI state, analytics helper or router.
 */
package com.norledex.daltetra.ui.screens.paymentDetails

import com.norledex.android.mobi.banking.views.components.PathSegments
import com.norledex.services.routing.navigation.DeeplinkNavigationItem
import com.norledex.services.utilities.launchDialer

internal fun DalteTraPlanDetailsViewModel.onStatusMessageClicked(cancelInstallmentPlanPhoneNumber: String) = cancelInstallmentPlanPhoneNumber.launchDialer()

/**
 * This only tracks analytics and does not show the confirmation dialogue itself.
 */
internal fun DalteTraPlanDetailsViewModel.onCancelInstallmentPlanButtonClicked() {
    analyticsHelper.trackStateInstallmentPaymentCancelVerification()
}

/**
 * The dialogue is hidden before cancelling. With no selected plan, accountId becomes an empty
 * string and id.toString() on null yields "null", so cancelPlan still runs with those values.
 */
internal fun DalteTraPlanDetailsViewModel.onCancelInstallmentPlanConfirmationButtonClicked() {
    updateShowCancelInstallmentPlanDialogue(false)
    cancelPlan(planDetailsUiState.value.selectedInstallmentPaymentPlan?.accountId.orEmpty(),
        planDetailsUiState.value.selectedInstallmentPaymentPlan?.id.toString())
}

/**
 * A null url does nothing.
 */
internal fun DalteTraPlanDetailsViewModel.onMoreInfoClicked(url: String?) {
    url?.let {
        featureRouter.parent.openInAppBrowser(it)
    }
}

/**
 * The error state is cleared before the content resources are fetched again.
 */
internal fun DalteTraPlanDetailsViewModel.onFullPageErrorRetryClicked() {
    updateFullPageErrorDataState(null)

    fetchPlanDetailsContentResources()
}

/**
 * Builds the global search deeplink from the shared base URL.
 */
internal fun DalteTraPlanDetailsViewModel.onMastHeadSearchIconClicked() {
    featureRouter.parent.let { router ->
        router.navigateTo(DeeplinkNavigationItem("${PathSegments.DEEPLINK_BASE_URL}://globalSearch"))
    }
}

/**
 * navigator may be null, in which case nothing happens.
 */
internal fun DalteTraPlanDetailsViewModel.onBackArrowClicked() {
    featureRouter.navigator?.popBack()
}
