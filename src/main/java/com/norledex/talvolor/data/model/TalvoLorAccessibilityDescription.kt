/*
 * Holds English and French accessibility text read from the accessibility_en and accessibility_fr
 * keys; either may be absent or null.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TalvoLorAccessibilityDescription(
    @Json(name = "accessibility_en")
    val en: String?,
    @Json(name = "accessibility_fr")
    val fr: String?
) : Serializable
