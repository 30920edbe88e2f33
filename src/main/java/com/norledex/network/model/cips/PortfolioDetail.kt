/*
 * Holds a portfolio summary read from JSON by Moshi: an optional currency code, a required list of
 * Portfolio entries, and optional totals. The totals are Currency amounts, percentages kept as
 * strings, and one Double exchange rate. Only portfolioList is non-null, so it is the one property
 * a payload must supply.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use PortfolioDetailJsonAdapter rather than reflection. The
 * JSON key totalConvertedUnrealizedPercent fills the property totalConvertedPercentageOfPortfolio,
 * so the key and property names differ there.
 */
@JsonClass(generateAdapter = true)
data class PortfolioDetail(
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "portfolioList")
    val portfolioList: List<Portfolio>,
    @Json(name = "totalBookValue")
    val totalBookValue: Currency?,
    @Json(name = "totalConvertedBookValue")
    val totalConvertedBookValue: Currency?,
    @Json(name = "totalConvertedMarketValue")
    val totalConvertedMarketValue: Currency?,
    @Json(name = "totalConvertedUnrealizedPercent")
    val totalConvertedPercentageOfPortfolio: String?,
    @Json(name = "totalConvertedUnrealizedAmount")
    val totalConvertedUnrealizedAmount: Currency?,
    @Json(name = "totalMarketValue")
    val totalMarketValue: Currency?,
    @Json(name = "totalPercentageOfPortfolio")
    val totalPercentageOfPortfolio: String?,
    @Json(name = "totalUnrealizedAmount")
    val totalUnrealizedAmount: Currency?,
    @Json(name = "unrealizedGainOrLossPercent")
    val unrealizedGainOrLossPercent: String?,
    @Json(name = "usdExchangeRate")
    val usdExchangeRate: Double?,
    @Json(name = "totalUnrealizedPercent")
    val totalUnrealizedPercent: String?
)
