/*
 * Moshi response model that carries the single otc string.
 */
package com.norledex.chat.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtcSession(
    @Json(name = "otc")
    val otc: String
)
