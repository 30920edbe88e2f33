/*
 * Holds a banner's icon string and its localized title and description; Moshi can map it to JSON
 * and Android can parcel it.
 */
package com.norledex.password.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Banner(
    @Json(name = "titleIcon")
    val titleIcon: String?,
    @Json(name = "title")
    val title: FaqContent?,
    @Json(name = "description")
    val description: FaqContent?,
) : Parcelable
