/*
 * Sends welcome-screen analytics through a shared global tracking package. Each method first
 * stores a payload and then fires the matching track call, so the payload is in place before
 * tracking runs.
 */
package com.norledex.welcome.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

class WelcomeAnalyticsTracking (private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()){
    fun welcomeNotificationState(name:String?, hierarchy:String?) {
        // State payloads go into the state map and pair with trackState.
        globalTracking.addAnalyticsPayloadToStateMap(
            WelcomeAnalyticsData.WelcomeStateData(
                PageAnalyticsData(
                    hierarchy = hierarchy,
                    name = name
                )
            )
        )
        globalTracking.trackState()
    }

    fun winbackAction(interactionName :String) {
        val actionData = WelcomeAnalyticsData.WinbackAction(
            InteractionAnalyticsData(
                interactionName
            )
        )
        // Action payloads go into the global map instead and pair with trackAction.
        globalTracking.addAnalyticsPayloadToGlobalMap(actionData)
        globalTracking.trackAction()
    }
}
