/*
 * Wraps a required, non-null array of teaser spot id strings.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserProperty(
    @Json(name = "teaserSpotIds")
    val teaserSpotIds: Array<String>
)
