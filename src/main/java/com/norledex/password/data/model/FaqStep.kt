/*
 * Holds one FAQ step made of three optional FaqContent parts, which can be read from JSON and
 * passed in a Parcel.
 */
package com.norledex.password.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON key imageUrl differs in case from the property imageURL, so the adapter must keep using
 * the key spelling.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FaqStep(
    @Json(name = "imageUrl")
    val imageURL: FaqContent?,

    @Json(name = "imageDescription")
    val imageDescription: FaqContent?,

    @Json(name = "imageDescriptionAccessibility")
    val imageDescriptionAccessibility: FaqContent?
) : Parcelable
