/*
 * Holds a required deeplink, an optional deeplink_fr variant and required page analytics data, all
 * read from JSON.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelviLiaDeeplink(
    @Json(name = "deeplink") val deeplink: String,
    @Json(name = "deeplink_fr") val deeplinkFr: String?,
    @Json(name = "page") val page: PageAnalyticsData
)
