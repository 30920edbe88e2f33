/*
 * One FAQ category: its bilingual title as FaqDataContent and the questions filed under it.
 */
package com.norledex.faq.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FaqResponse(
    @Json(name = "category") val category: FaqDataContent,
    @Json(name = "questions") val questions: List<Question>
)
