/*
 * Groups the interaction, events, conversion, page and error sections of one action's analytics
 * payload into a single serializable record.
 */
package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only interaction is required; the other four sections default to null and are keyed by their
 * SerialName names.
 */
@Serializable
data class ActionAnalyticsData(
    @SerialName("interaction") var interactionAnalyticsData: InteractionAnalyticsData,
    @SerialName("events") var eventsAnalyticsData: EventsAnalyticsData? = null,
    @SerialName("conversion") var conversionAnalyticsData: ConversionAnalyticsData? = null,
    @SerialName("page") var pageAnalyticsData: PageAnalyticsData? = null,
    @SerialName("errors") var errorAnalyticsData: ErrorAnalyticsData? = null
)
