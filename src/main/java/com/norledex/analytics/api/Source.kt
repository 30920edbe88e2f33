package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The source named in a consent post's header; empty until the collection is configured.
 */
@JsonClass(generateAdapter = true)
data class Source(
    @Json(name = "name")
    val name: String = "",
)
