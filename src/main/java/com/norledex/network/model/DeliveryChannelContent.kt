/*
 * Holds display text for a delivery channel; missing strings become empty, but isVisible has no
 * default and must be supplied.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryChannelContent(
    @Json(name = "title") val title: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "position") val position: String = "",
    @Json(name = "pageDescription") val pageDescription: String = "",
    @Json(name = "isVisible") val isVisible: Boolean,
)
