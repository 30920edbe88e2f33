package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface StateAnalytics {

    /**
     * @param pageAnalyticsData The page analytics data.
     */
    @Serializable
    data class StateAnalyticsData(
        @SerialName("page")
        var pageAnalyticsData: PageAnalyticsData,
        @SerialName("events")
        var eventsAnalyticsData: EventsAnalyticsData? = null,
        @SerialName("form")
        var formAnalyticsData: FormAnalyticsData? = null,
        @SerialName("conversion")
        var conversionAnalyticsData: ConversionAnalyticsData? = null
    ) : StateAnalytics

    /**
     * Analytics data for Error State.
     *
     * @param pageAnalyticsData The page analytics data for tracking.
     * @param errorAnalyticsData The error analytics data for tracking errors.
     * @param eventsAnalyticsData The events analytics data for tracking events.
     */
    @Serializable
    data class ErrorStateAnalyticsData(
        @SerialName("page")
        var pageAnalyticsData: PageAnalyticsData,
        @SerialName("errors")
        var errorAnalyticsData: ErrorAnalyticsData,
        @SerialName("events")
        var eventsAnalyticsData: EventsAnalyticsData
    ) : StateAnalytics

}
