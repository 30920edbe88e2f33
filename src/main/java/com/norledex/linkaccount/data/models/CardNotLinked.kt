package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is non-null with no default, so all four JSON keys must be present and non-null;
 * title, description and cards share one nested type.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CardNotLinked(
    @Json(name = "title") val title: LinkAccountLocaleContent,
    @Json(name = "description") val description: LinkAccountLocaleContent,
    @Json(name = "iconUrl") val iconUrl: String,
    @Json(name = "cards") val cards: LinkAccountLocaleContent,
) : Parcelable
