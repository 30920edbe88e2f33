/*
 * Holds one teaser entry as read from JSON; every property is nullable, so any key absent from the
 * input leaves its property null.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Teaser (
    @Json(name = "contentUrl") val contentUrl: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "offerId") val offerId: String?,
    @Json(name = "requiredTeaserData") val requiredTeaserData: Boolean?,
    @Json(name = "segmentId") val segmentId: String?,
    @Json(name = "trackingName") val trackingName: String?
)
