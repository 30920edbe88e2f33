/*
 * Wraps an optional ExclusiveOffersMeta under the JSON key meta.
 */
package com.norledex.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExclusiveOffers(
    val meta: ExclusiveOffersMeta?
)
