/*
 * Holds an optional image URL and optional text for one bullet point, either of which may be null.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LinkAccountBulletPointContent(
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "text") val text: LinkAccountLocaleContent?
) : Parcelable
