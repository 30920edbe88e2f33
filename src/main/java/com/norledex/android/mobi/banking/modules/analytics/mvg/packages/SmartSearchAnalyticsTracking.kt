/*
 * Reports a smart-search interaction as an analytics action by handing it to a global tracking
 * package, which is a new instance by default but can be supplied by the caller.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

@StabilityInferred(parameters = 0)
class SmartSearchAnalyticsTracking constructor(
    val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
){

    fun trackSmartSearchAction(interactionName:String) {
        val data = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData(interactionName)
        )
        // The payload must be added before trackAction so that the action carries the interaction
        // name.
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackAction()
    }

}
