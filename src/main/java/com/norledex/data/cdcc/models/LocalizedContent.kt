package com.norledex.data.cdcc.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Localized content model.
 * Contains the same content in both English and French.
 */
@JsonClass(generateAdapter = true)
data class LocalizedContent(
    @Json(name = "en") val en: String,
    @Json(name = "fr") val fr: String
)
