/*
 * One currency's cash entry; its unit and exchange rate may be null, and its amounts are strings.
 */
package com.norledex.models.cips

data class InvestmentCash(
    val currency: String,
    val unit: String?,
    val exchangeRate: String?,
    val currentAmount: String,
    val percentageOfPortfolio: String
)
