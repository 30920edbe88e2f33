package com.norledex.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Class Analytics tracking for Permission/ Consent
 *
 */
internal class UserConsentAnalyticsTracking(private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()) {

    /**
     * Function to track an interaction with default interaction data
     * @param interactionName is the interaction name
     */
    fun trackAction(interactionName: String) {
        // Only the interaction name is set; every other interaction field keeps its default.
        val analyticsData = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData(
                name = interactionName)
        )

        // The payload must be in the global map before trackAction runs, since trackAction takes
        // no data of its own.
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsData)
        globalTracking.trackAction()
    }
}
