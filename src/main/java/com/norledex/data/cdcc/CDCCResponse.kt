/*
 * A Moshi-mapped body holding one nullable flag, cdccRequired.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CDCCResponse(
    @Json(name = "cdccRequired") val cdccRequired: Boolean?,
)
