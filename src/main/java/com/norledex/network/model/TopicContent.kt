/*
 * Holds a topic's title, page description and type as non-null strings, each defaulting to empty
 * when omitted.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicContent(
    @Json(name = "title") val title: String = "",
    @Json(name = "pageDescription") val pageDescription: String = "",
    @Json(name = "type") val type: String = "",
)
