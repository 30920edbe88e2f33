/*
 * Three required strings read from and written to snake_case JSON keys; Moshi pairs it with its
 * adapter.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicroCarouselCallToAction(
    @Json(name = "user_guid") val userGuid: String,
    @Json(name = "beat_guid") val beatGuid: String,
    @Json(name = "beat_template") val beatTemplate: String
)
