/*
 * Turns marketing-preference events into analytics payloads and passes them to a shared tracking
 * package. There are two paths: user actions go into the package's global map and are sent with
 * trackAction, and screen states go into its state map and are sent with trackState. Each method
 * stores its payload before it calls the matching track method. Callers supply the strings and
 * flags, and nothing here checks or changes them.
 */
package com.norledex.app.alerts.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * When no package is passed in, each instance makes its own GlobalAnalyticsTrackingPackage, so
 * hand one in to share it.
 */
class MarketingPreferencesAnalyticsTracking(val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()) {

    fun trackMarketingPreferencesActionData(
        interactionName: String,
        isSiteInteraction: Boolean
    ) {
        // Pairs the interaction name with an events block that carries isSiteInteraction
        // unchanged.
        val analyticsData =
            AnalyticsData.AnalyticsActionData(
                InteractionAnalyticsData(
                    name = interactionName
                ), EventsAnalyticsData(isSiteInteraction = isSiteInteraction)

            )
        // The payload is added to the map first, and the send comes after.
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsData)
        globalTracking.trackAction()
    }

    fun trackMarketingPreferencesStateData(
        hierarchy: String,
        name: String
    ) {
        // Page data holds hierarchy and name exactly as given, including empty strings.
        val analyticsState =
            AnalyticsData.AnalyticsStateData(
                PageAnalyticsData(
                    hierarchy = hierarchy,
                    name = name
                )
            )
        globalTracking.addAnalyticsPayloadToStateMap(analyticsState)
        globalTracking.trackState()
    }

}
