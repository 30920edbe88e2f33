/*
 * Wraps a caller-supplied interaction name as action data, adds it to the global map and calls
 * trackAction, through a tracking package that can be injected.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Tracks a single mobile wallet registration action.
 */
class MobileWalletRegistrationAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {
    fun mobileWalletRegistrationAction(interactionName: String) {
        val analyticsData = AnalyticsData.AnalyticsActionData(InteractionAnalyticsData(
            interactionName))
        // The payload has to be in the map before trackAction is called so that the action carries
        // it.
        globalTracking.run {
            addAnalyticsPayloadToGlobalMap(analyticsData)
            trackAction()
        }
    }
}
