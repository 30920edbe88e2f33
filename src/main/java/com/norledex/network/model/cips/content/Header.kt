/*
 * Groups six required DynamicContentV2 texts. With no @Json overrides, Moshi uses each property
 * name as its JSON key.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
    val totalValue: DynamicContentV2,
    val asOfDate: DynamicContentV2,
    val bookValueOfInvestment: DynamicContentV2,
    val marketValueOfInvestment: DynamicContentV2,
    val cashCad: DynamicContentV2,
    val cashUsd: DynamicContentV2,
)
