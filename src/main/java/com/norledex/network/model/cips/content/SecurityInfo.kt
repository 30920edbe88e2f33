package com.norledex.network.model.cips.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the content information for a security in CIPS.
 */
@JsonClass(generateAdapter = true)
data class SecurityInfo(
    val investmentHeaderCad: DynamicContentV2,
    val investmentCad: DynamicContentV2,
    val unitsCad: DynamicContentV2,
    val bookValueCad: DynamicContentV2,
    val portfolioCad: DynamicContentV2,
    val currentPriceCad: DynamicContentV2,
    val marketValueCad: DynamicContentV2,
    val unrealizedGainOrLostCad: DynamicContentV2,
    val details: DynamicContentV2,
    val interestRate: DynamicContentV2,
    val term: DynamicContentV2,
    @Json(name = "term_month")
    val termMonth: DynamicContentV2,
    @Json(name = "term_year")
    val termYear: DynamicContentV2,
    @Json(name = "term_day")
    val termDay: DynamicContentV2,
    val issueDate: DynamicContentV2,
    val maturityDate: DynamicContentV2,
    val totalInCad: DynamicContentV2
)
