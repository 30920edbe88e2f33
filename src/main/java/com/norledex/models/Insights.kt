/*
 * Holds three optional content fields read from the title, description and link_description keys.
 */
package com.norledex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Insights(
    @Json(name = "title")
    val title: DynamicContent?,
    @Json(name = "description")
    val description: DynamicContent?,
    @Json(name = "link_description")
    val linkDescription: DynamicContent?,
)
