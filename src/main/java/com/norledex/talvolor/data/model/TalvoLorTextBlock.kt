/*
 * Holds the en and fr strings plus an accessibility description stored under the JSON key
 * descriptionAccessibility; it is Java-serializable.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TalvoLorTextBlock(
    val en: String,
    val fr: String,
    @Json(name = "descriptionAccessibility")
    val accessibilityDescription: TalvoLorAccessibilityDescription,
) : Serializable
