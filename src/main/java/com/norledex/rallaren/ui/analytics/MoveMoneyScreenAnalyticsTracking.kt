/*
 * Sends move-money screen analytics as action or page-state events. Each method builds a payload,
 * adds it to the injected global tracking package, and then calls the matching track method on
 * that same instance. Action events go to the global map with trackAction, while page states go to
 * the state map with trackState.
 */
package com.norledex.rallaren.ui.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import javax.inject.Inject

class MoveMoneyScreenAnalyticsTracking @Inject constructor(
    private val globalTracking: GlobalAnalyticsTrackingPackage
) : GlobalAnalyticsTrackingPackage() {

    fun trackMoreScreenEntryPointAction(feature: String) {
        // Maps each known feature key to an event slug. For example, "TransferFunds" becomes
        // "transfer-funds", ending the name in ":move-money:transfer-funds". Any other key gives
        // an empty slug, so the name ends in ":move-money:".
        val event = when(feature){
            "InteractTransfer" -> "rallaren"
            "TransferFunds" -> "transfer-funds"
            "PayABill" -> "bill-payments"
            "order-foreign-cash" -> "order-foreign-cash"
            "withdraw-tfsa" -> "withdraw-tfsa"
            "contribute-tfsa" -> "contribute-tfsa"
            "buy-gold-silver" -> "buy-gold-silver"
            "TalvoLor" -> "talvolor"
            "global-money-transfer" -> "global-money-transfer"
            "UpcomingTransactions" -> "manage-transactions"
            "investing" -> "investing"
            else -> ""
        }
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                InteractionAnalyticsData("cibc:olb:move-money:$event")
            )
        )
        globalTracking.trackAction()
    }

    /**
     * The name is inserted unchanged after the bottom-nav segment, with no mapping or check.
     */
    fun trackMoveMoneyScreenInteractionBottomNav(name: String) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                InteractionAnalyticsData("cibc:olb:bottom-nav:$name")
            )
        )
        globalTracking.trackAction()
    }

    /**
     * The hierarchy defaults to null when a caller passes only the page name.
     */
    fun trackMoveMoneyScreenState(name: String, hierarchy: String? = null) {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(
                PageAnalyticsData(
                    name = name,
                    hierarchy = hierarchy
                )
            )
        )
        globalTracking.trackState()

    }
}
