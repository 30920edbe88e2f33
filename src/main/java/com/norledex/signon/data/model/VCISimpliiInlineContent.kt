/*
 * Wraps a single VCISimpliiContent under the JSON key inline_content, with a Moshi-generated
 * adapter.
 */
package com.norledex.signon.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCISimpliiInlineContent(
    @Json(name = "inline_content")
    val inlineContent: VCISimpliiContent
)
