/*
 * Groups a document root string with a list of Teaser entries; both may be null.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserProp (
    @Json(name = "offersDocRoot") val offersDocRoot: String?,
    @Json(name = "teasers") val teasers: List<Teaser>?
)
