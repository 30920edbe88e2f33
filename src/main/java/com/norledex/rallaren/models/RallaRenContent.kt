package com.norledex.rallaren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root wrapper; parsing fails unless the "rallaRen" key is present.
 */
@JsonClass(generateAdapter = true)
data class RallaRenContent(
    @Json(name = "rallaRen")
    val rallaRen: RallaRen,
)
