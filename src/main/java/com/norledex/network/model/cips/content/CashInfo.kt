/*
 * Groups six required DynamicContentV2 entries; @JsonClass(generateAdapter = true) makes Moshi
 * look up CashInfoJsonAdapter for this type.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashInfo(
    val cash: DynamicContentV2,
    val currency: DynamicContentV2,
    val amount: DynamicContentV2,
    val exchangeRate: DynamicContentV2,
    val convertedAmount: DynamicContentV2,
    val portfolio: DynamicContentV2,
)
