/*
 * Wraps one required TeaserProperty under the JSON key teaserProperty.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserPropertyRequest(
    @Json(name = "teaserProperty")
    val teaserProperty: TeaserProperty
)
