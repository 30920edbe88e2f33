/*
 * Holds a tooltip: an image URL plus localized accessibility, body and close-button texts, each
 * read from the same-named JSON key.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All four properties are non-null and have no defaults.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ToolTip(
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "descriptionAccessibility")
    val descriptionAccessibility: LinkAccountLocaleContent,
    @Json(name = "body")
    val body: LinkAccountLocaleContent,
    @Json(name = "closeButton")
    val closeButton: LinkAccountLocaleContent
) : Parcelable
