/*
 * Holds three optional localized texts for an error; a generated adapter reads it from JSON, and
 * as a Parcelable it can be passed in Android bundles and intents.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkAccountErrorContent(
    @Json(name = "title") val title: LinkAccountLocaleContent?,
    @Json(name = "subHeader") val subHeader: LinkAccountLocaleContent?,
    @Json(name = "closeButton") val closeButton: LinkAccountLocaleContent?
) : Parcelable
