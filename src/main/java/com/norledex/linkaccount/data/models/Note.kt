/*
 * Pairs a required title with a required tooltip, and can be read from JSON or passed as a
 * Parcelable.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Note(
    @Json(name = "title")
    val title: LinkAccountLocaleContent,
    @Json(name = "toolTip")
    val toolTip: ToolTip,
) : Parcelable
