/*
 * Sends analytics calls to the Adobe Edge extension: each call turns only the context map, not the
 * action or state name, into an XDM payload through XdmMapping and sends it as an ExperienceEvent
 * with no response callback.
 */
package com.norledex.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.norledex.ebanking.SERVICES

@StabilityInferred(parameters = 1)
class AdobeAnalyticsTrackerImp: AnalyticsTrackerInterface {

    override val trackerTitle: String = "Adobe_Android"

    override fun trackAction(action: String, contextData: MutableMap<String, String>) {
        val data = XdmMapping().mapToXDMSchema(contextData, false)
        Edge.sendEvent(
            ExperienceEvent.Builder()
                .setXdmSchema(data)
                .build(),
            null
        )
    }

    override fun trackState(state: String, contextData: MutableMap<String, String>) {
        val data = XdmMapping().mapToXDMSchema(contextData, true)
        Edge.sendEvent(
            ExperienceEvent.Builder()
                .setXdmSchema(data)
                .build(),
            null
        )
        // The same state payload is sent a second time, routed to an overriding datastream, only
        // when the configured brand name matches.
        if (SERVICES.config.brandName == "cibc") {
            Edge.sendEvent(
                ExperienceEvent.Builder()
                    .setDatastreamIdOverride("YOUR_DATASTREAM_ID")
                    .setXdmSchema(data)
                    .build(),
                null
            )
        }
    }
}
