/*
 * Describes a widget link as a required type string plus an optional url and user id.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelviLiaWidgetUrl(
    @Json(name = "url")
    val url: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "userId")
    val userId: String?
)
