package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a list of ECID entries under the JSON key ECID.
 */
@JsonClass(generateAdapter = true)
data class IdentityMap(
    @Json(name = "ECID")
    val ecIdList: List<ECID>,
)
