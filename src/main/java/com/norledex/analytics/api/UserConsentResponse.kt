/*
 * Models a JSON reply with three string identifiers and a Long receivedTimeMs, all non-null,
 * handled by a generated Moshi adapter.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConsentResponse(
    @Json(name = "inletId") val inletId: String,
    @Json(name = "xactionId") val xactionId: String,
    @Json(name = "flowId") val flowId: String,
    @Json(name = "receivedTimeMs") val receivedTimeMs: Long,
)
