/*
 * Pairs a map of arbitrary JSON consent values with an ecidPresent string; decoding needs both
 * fields.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanadianImperialBankOfCommerce(
    @Json(name = "Consents")
    val consents: Map<String, Any>,
    @Json(name = "ecidPresent")
    val ecidPresent: String,
)
