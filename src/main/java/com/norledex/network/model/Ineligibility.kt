/*
 * JSON model with an optional code and message, both defaulting to null, with a Moshi-generated
 * adapter.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ineligibility(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "message")
    val message: String? = null,
)
