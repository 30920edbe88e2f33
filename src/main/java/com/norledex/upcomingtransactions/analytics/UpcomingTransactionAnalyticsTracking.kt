/*
 * Builds analytics payloads for the upcoming-transactions screens and sends them through one
 * GlobalAnalyticsTrackingPackage. Each method first puts a single payload into a map and then
 * calls the matching send: an action payload goes to the global map followed by trackAction, and a
 * state payload goes to the state map followed by trackState. The category methods put the
 * caller's string into templates unchanged. Constant holds category strings, but the methods
 * accept any string.
 */
package com.norledex.upcomingtransactions.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * A caller may pass its own tracking package; otherwise each tracker creates a new one.
 */
class UpcomingTransactionAnalyticsTracking (
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {
    object Constant {
        const val TRANSFERS = "transfers"
        const val PAYMENTS = "payments"
        const val ETRANSFERS = "etransfers"
    }

    /**
     * The name is wrapped as interaction data and sent as an action, not as a page state.
     */
    fun trackUpcomingTransactionEntryPointAction(name: String) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                InteractionAnalyticsData(
                    name
                )
            )
        )
        globalTracking.trackAction()
    }

    fun trackUpcomingTransactionLandingState() {
        // The landing state sets the hierarchy "upcoming-transactions" and leaves pageName blank,
        // unlike the add-transactions state below.
        globalTracking.addAnalyticsPayloadToStateMap(
            UpcomingTransactionsStateData(
                page = PageAnalyticsData(pageHierarchy = "upcoming-transactions", pageName = "")
            )
        )
        globalTracking.trackState()
    }


    fun trackUpcomingTransactionAddTransactionState() {
        // This uses the same hierarchy as the landing state but a separate state class and the
        // pageName "add-transactions".
        globalTracking.addAnalyticsPayloadToStateMap(
            UpcomingTransactionAddTransactionsStateData(
                page = PageAnalyticsData(
                    pageHierarchy = "upcoming-transactions",
                    pageName = "add-transactions"
                )
            )
        )
        globalTracking.trackState()
    }

    /**
     * For a category "payments" the page hierarchy becomes "upcoming-transactions>payments". The
     * RallaRen state class is used for every category.
     */
    fun trackAllCategoryDetails(
        category: String
    ) {
        // The page name is always "transaction-details", so categories differ only in the
        // hierarchy.
        globalTracking.addAnalyticsPayloadToStateMap(
            UpcomingTransactionRallaRenScheduledInfoStateData(
                page = PageAnalyticsData(
                    pageHierarchy = "upcoming-transactions>$category", pageName = "transaction-details"
                )
            )
        )
        globalTracking.trackState()
    }

    /**
     * The category forms both the form name and the page hierarchy, e.g. "transfers" gives
     * "cancel-transfers" and "transfers>schedule".
     */
    fun trackAllCategoryCancelVerification(
        category: String
    ) {
        // Verification marks the event as both a form step and a form view; the hierarchy starts
        // with the category, not "upcoming-transactions".
        globalTracking.addAnalyticsPayloadToStateMap(
            UpcomingTransactionRallaRenCancelVerificationStateData(
                events = EventsAnalyticsData(
                    isFormStep = true,
                    isFormView = true,
                ),
                form = FormAnalyticsData(
                    name = "cancel-$category",
                    stepName = "verification"
                ),
                page = PageAnalyticsData(
                    pageHierarchy = "$category>schedule",
                    pageName = "cancel-verification"
                )
            )
        )
        globalTracking.trackState()
    }

    fun trackAllCategoryCancelConfirmation(
        category: String
    ) {
        // Confirmation swaps the form-view flag for transaction-complete. For "payments", this
        // sends form "cancel-payments", step "confirmation" and hierarchy "payments>schedule".
        globalTracking.addAnalyticsPayloadToStateMap(
            UpcomingTransactionRallaRenCancelConfirmationStateData(
                events = EventsAnalyticsData(
                    isFormStep = true,
                    isTransactionComplete = true,
                ),
                form = FormAnalyticsData(
                    name = "cancel-$category",
                    stepName = "confirmation"
                ),
                page = PageAnalyticsData(
                    pageHierarchy = "$category>schedule",
                    pageName = "cancel-confirmation"
                )
            )
        )
        globalTracking.trackState()
    }
}
