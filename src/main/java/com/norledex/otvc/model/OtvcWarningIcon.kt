/*
 * Warning icon model; its accessibilityDescription property is read from and written to the JSON
 * key descriptionAccessibility.
 */
package com.norledex.otvc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OtvcWarningIcon(
    @Json(name = "descriptionAccessibility")
    val accessibilityDescription: OtvsAccessibilityDescription
): Serializable
