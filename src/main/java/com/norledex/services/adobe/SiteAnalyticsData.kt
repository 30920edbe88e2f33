package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The site group of the global analytics state; the JSON keys of the build date and app version
 * are all lower case.
 */
@Serializable
data class SiteAnalyticsData(
    var brand: String = "",
    var name: String = "",
    var type: String = "",
    var environment: String = "",
    @SerialName("lastbuilddate") var lastBuildDate: String = "",
    var sdk: String = "",
    @SerialName("appversion") var appVersion: String = ""
)
