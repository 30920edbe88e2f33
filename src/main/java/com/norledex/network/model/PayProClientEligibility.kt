/*
 * Holds an eligibility result: an optional flag and an optional list of ineligibilities, both
 * defaulting to null.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayProClientEligibility(
    @Json(name = "eligible") val eligible: Boolean? = null,
    @Json(name = "ineligibilities") val ineligibilities: List<Ineligibility>? = null
)
