/*
 * Holds a nullable list of TeaserProp entries read from the key teaserProperties.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserPropertyResponse(
    @Json(name = "teaserProperties")
    val teaserProperties: List<TeaserProp>?
)
