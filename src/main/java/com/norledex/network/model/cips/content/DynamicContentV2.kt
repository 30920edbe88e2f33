/*
 * Holds one text entry as required English and French strings, plus optional accessibility text
 * for each; Moshi generates its JSON adapter.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicContentV2(
    @Json(name = "en")
    val en: String,
    @Json(name = "fr")
    val fr: String,
    @Json(name = "en_accessibility")
    val enAccessibility: String?,
    @Json(name = "fr_accessibility")
    val frAccessibility: String?
)
