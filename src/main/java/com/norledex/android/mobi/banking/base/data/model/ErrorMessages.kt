/*
 * Holds error texts keyed by string, each localized, plus optional headings keyed the same way.
 */
package com.norledex.android.mobi.banking.base.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessages(
    @Json(name = "errors") val errors: Map<String, LocalizedContent>,
    @Json(name = "headings") val headings: Map<String, LocalizedContent>?,
)
