/*
 * Holds reset-password FAQ content: a title, banner, close button and step list, each optional,
 * mapped from same-named JSON keys and parcelable for passing between Android components.
 */
package com.norledex.password.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ResetPasswordFaqContent(
    @Json(name = "title") val title: FaqContent?,
    @Json(name = "banner") val banner: Banner?,
    @Json(name = "closeButton") val closeButton: FaqContent?,
    @Json(name = "steps") val steps: List<FaqSteps>?
) : Parcelable
