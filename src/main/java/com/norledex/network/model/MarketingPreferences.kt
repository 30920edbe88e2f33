/*
 * Wraps a JSON "topics" array, left null when absent or null.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingPreferences(
    @Json(name = "topics")
    val topics: List<Topic>?,
)
