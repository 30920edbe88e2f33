/*
 * A model with one required inline_content field that maps to inlineContent.
 */
package com.norledex.rallaren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RallarenErrorList(
    @Json(name = "inline_content")
    val inlineContent: RallarenInlineError
)
