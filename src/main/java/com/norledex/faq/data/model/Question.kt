/*
 * One FAQ entry: a bilingual header and a bilingual body, both required FaqDataContent values.
 */
package com.norledex.faq.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Question(
    @Json(name = "body") val body: FaqDataContent,
    @Json(name = "header") val header: FaqDataContent
)
