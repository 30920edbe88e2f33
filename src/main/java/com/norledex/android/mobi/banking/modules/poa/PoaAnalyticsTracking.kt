/*
 * Sends one analytics action for a POA error. It builds a payload with a fixed interaction name
 * and the error event flag set, adds it to the global tracking package's action map, then calls
 * trackAction.
 */
package com.norledex.android.mobi.banking.modules.poa

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * The tracking package can be passed in; by default each instance creates its own.
 */
class PoaAnalyticsTracking(private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()) {

    fun trackPoaError() {
        val action = AnalyticsData.AnalyticsActionData(
            interaction = InteractionAnalyticsData(
                name = "simplii:olb:poa-error"
            ),
            events = EventsAnalyticsData(
                isError = true
            )
        )
        // The payload is added to the action map before trackAction is called.
        globalTracking.addAnalyticsPayloadToActionMap(action)
        globalTracking.trackAction()
    }
}
