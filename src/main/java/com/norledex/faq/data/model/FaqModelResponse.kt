/*
 * Top-level FAQ payload: the list of FaqResponse entries found under the JSON key response.
 */
package com.norledex.faq.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FaqModelResponse(
    @Json(name = "response") val faqResponse: List<FaqResponse>
)
