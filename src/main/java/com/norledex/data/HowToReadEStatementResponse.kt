/*
 * Moshi model for the how-to-read e-statement payload, wrapping one required Content.
 */
package com.norledex.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HowToReadEStatementResponse(
    @Json(name = "content")
    val content: Content
)
