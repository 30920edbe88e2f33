/*
 * Holds one text in English, which is required, and in French, which may be null or absent.
 */
package com.norledex.faq.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FaqDataContent(
    @Json(name = "en") val en: String,
    @Json(name = "fr") val fr: String?
)
