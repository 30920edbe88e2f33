/*
 * Holds one text in English, which is required, and optionally in French.
 */
package com.norledex.android.mobi.banking.base.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedContent(
    @Json(name = "en") val en: String,
    @Json(name = "fr") val fr: String?,
)
