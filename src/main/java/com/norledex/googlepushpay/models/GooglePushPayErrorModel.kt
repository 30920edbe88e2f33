/*
 * Moshi model for one error message that holds an English and a French string, both required.
 */
package com.norledex.googlepushpay.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GooglePushPayErrorModel(
    @Json(name = "en")
    val en: String,
    @Json(name = "fr")
    val fr: String
)
