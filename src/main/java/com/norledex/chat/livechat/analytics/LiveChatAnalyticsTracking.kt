/*
 * Turns a live chat interaction into a site-interaction action event and sends it through a global
 * tracking package, which the caller passes in or which is created by default.
 */
package com.norledex.chat.livechat.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

class LiveChatAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    // We always send action tracking (the site-interaction event) for LiveChat analytics.
    fun trackLiveChatAction(isChatPopup: Boolean? = null, interactionName: String) {
        val eventData = EventsAnalyticsData(isSiteInteraction = true, isChatPopUp = isChatPopup)
        val interactionData = InteractionAnalyticsData(name = interactionName)
        val analyticsPayload = AnalyticsData.AnalyticsActionData(
            interaction = interactionData,
            events = eventData
        )
        // The payload is added to the action map before trackAction runs, so the action sent
        // carries this interaction.
        globalTracking.apply {
            addAnalyticsPayloadToActionMap(analyticsPayload)
            trackAction()
        }
    }
}
