/*
 * Holds optional English and French accessibility texts, which Moshi maps from the
 * accessibility_en and accessibility_fr JSON fields.
 */
package com.norledex.otvc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OtvsAccessibilityDescription(
    @Json(name = "accessibility_en")
    val en: String?,
    @Json(name = "accessibility_fr")
    val fr: String?
) : Serializable
