/*
 * Holds a page's hierarchy and name as two required strings for JSON mapping.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageAnalyticsData(
    @Json(name = "hierarchy")
    val hierarchy: String,
    @Json(name = "name")
    val name: String
)
