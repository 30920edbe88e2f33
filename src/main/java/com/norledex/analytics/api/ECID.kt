/*
 * Holds one identity entry: only id is required, authenticatedState defaults to "ambiguous" and
 * primary defaults to true.
 */
package com.norledex.analytics.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECID(
    @Json(name = "authenticatedState")
    val authenticatedState: String = "ambiguous",
    @Json(name = "id")
    val id: String,
    @Json(name = "primary")
    val primary: Boolean = true,
)
