/*
 * Models a bullet-list block, an optional description plus a required list of bullet entries,
 * readable from JSON by Moshi and passable as a Parcelable.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LinkAccountBulletTextContent(
    @Json(name = "description") val description: LinkAccountLocaleContent?,
    @Json(name = "bulletPoint") val bulletPoint: List<LinkAccountBulletPointContent>
) : Parcelable
