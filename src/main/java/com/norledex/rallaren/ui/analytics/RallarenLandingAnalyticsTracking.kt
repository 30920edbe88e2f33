/*
 * Sends landing-screen action events. The caller supplies the full interaction name, which is
 * wrapped unchanged as an action payload and then tracked. When no package is passed in, the class
 * builds its own.
 */
package com.norledex.rallaren.ui.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

class RallarenLandingAnalyticsTracking(private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()) {

    fun trackEtranfersferAction(interactionName: String) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                InteractionAnalyticsData(interactionName)
            )
        )
        globalTracking.trackAction()
    }

}
