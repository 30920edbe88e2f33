package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This object represents the data that we want to report back to Adobe in the case of a conversion
 */
@Serializable
data class ConversionAnalyticsData(
    @SerialName("eventname")
    var eventname: String
)
