/*
 * Holds the title, body and close button text of a dialog, each nullable, and can be read from
 * JSON or passed as an Android Parcelable.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LinkedButCannotPayDialogContent(
    @Json(name = "title")
    val title: LinkAccountLocaleContent?,
    @Json(name = "body")
    val body: LinkAccountLocaleContent?,
    @Json(name = "closeButton")
    val closeButton: LinkAccountLocaleContent?,
) : Parcelable
