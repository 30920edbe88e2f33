/*
 * Carries total market value and average cost amounts plus a currency string; absent keys decode
 * to null.
 */
package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

@Serializable
data class MutualFundHoldingTotalApiData(
    val totalMarketValue: MoneyApiData? = null,
    val totalAverageCost: MoneyApiData? = null,
    val currency: String? = null
)
