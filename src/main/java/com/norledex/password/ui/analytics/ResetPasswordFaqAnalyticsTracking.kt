/*
 * Records one site-interaction analytics event with a fixed interaction name: it adds an action
 * payload to the tracking package through addAnalyticsPayloadToStateMap, then calls trackAction.
 */
package com.norledex.password.ui.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Defaults to a new GlobalAnalyticsTrackingPackage; a caller may pass its own instance instead.
 */
class ResetPasswordFaqAnalyticsTracking(
    private val globalTracking : GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    fun resetPasswordFaqInteraction() {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsActionData(
                interaction = InteractionAnalyticsData(
                    name = "cibc:olb:password:new:information:step-by-step-help",
                ),
                events = EventsAnalyticsData(isSiteInteraction = true)
            )
        )
        globalTracking.trackAction()
    }
}
