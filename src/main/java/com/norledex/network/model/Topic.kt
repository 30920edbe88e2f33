/*
 * Holds a topic's id, type and channel list, all nullable. Only type may be left out of the
 * constructor, and it then defaults to null.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    @Json(name = "id") val id: String?,
    @Json(name = "type") val type :String? = null,
    @Json(name = "channels") val channels: List<Channel>?,
)
