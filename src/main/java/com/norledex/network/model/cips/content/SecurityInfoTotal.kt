/*
 * Holds eleven DynamicContentV2 values named for USD amounts, a USD total and two footers.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonClass

/**
 * Every property is non-null without a default, so Moshi's generated adapter requires each key
 * when reading.
 */
@JsonClass(generateAdapter = true)
data class SecurityInfoTotal(
    val investmentHeaderUsd: DynamicContentV2,
    val investmentUsd: DynamicContentV2,
    val unitsUsd: DynamicContentV2,
    val bookValueUsd: DynamicContentV2,
    val portfolioUsd: DynamicContentV2,
    val currentPriceUsd: DynamicContentV2,
    val marketValueUsd: DynamicContentV2,
    val unrealizedGainOrLostUsd: DynamicContentV2,
    val totalUsd: DynamicContentV2,
    val totalCadFooter: DynamicContentV2,
    val exchangeRateFooter: DynamicContentV2
)
