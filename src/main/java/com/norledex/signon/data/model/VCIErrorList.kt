/*
 * Holds the required inline error read from the JSON key inline_content.
 */
package com.norledex.signon.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCIErrorList(
    @Json(name = "inline_content") val inlineContent: VCIInlineError
)
