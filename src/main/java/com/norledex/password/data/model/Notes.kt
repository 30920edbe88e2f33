/*
 * Holds an optional title and description, both FaqContent, which can be read from JSON and passed
 * in a Parcel.
 */
package com.norledex.password.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Notes(
    @Json(name = "title")
    val title: FaqContent?,

    @Json(name = "description")
    val description: FaqContent?,
) : Parcelable
