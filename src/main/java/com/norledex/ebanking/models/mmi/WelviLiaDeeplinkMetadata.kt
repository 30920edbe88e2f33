/*
 * Requires beat_template and action strings; amount, last_three and last_four may be absent or
 * null in JSON and stay null.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelviLiaDeeplinkMetadata(
    @Json(name = "beat_template") val beatTemplate: String,
    @Json(name = "action") val action: String,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "last_three") val lastThree: String?,
    @Json(name = "last_four") val lastFour: String?
)
