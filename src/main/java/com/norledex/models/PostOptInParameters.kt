/*
 * Holds optional filter strings and a date range, read from filters and date_range.
 */
package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostOptInParameters(
    @Json(name = "filters")
    val filters: List<String>?,
    @Json(name = "date_range")
    val dateRange: String?
)
