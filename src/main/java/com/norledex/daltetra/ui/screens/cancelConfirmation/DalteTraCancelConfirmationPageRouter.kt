package com.norledex.daltetra.ui.screens.cancelConfirmation

import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

class DalteTraCancelConfirmationPageRouter(
    val parent: DalteTraFeatureRouter
) {
    /**
     * Sends the user to the summary screen for the given account and plan identifiers after a
     * cancellation.
     */
    fun navigateToSummary(
        accountId: String,
        fitId: String
    ) {
        // Both identifiers are passed through unchanged to build the summary destination.
        val dalteTraSummaryItem = DalteTraNavigationItems.Summary(accountId, fitId)
        parent.navigateTo(dalteTraSummaryItem)
    }
}
