/*
 * Serializable contribution and withdrawal totals, each a nested MoneyApiData; absent fields
 * decode as null.
 */
package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

@Serializable
data class MutualFundContributionsApiData(
    val totalContributions: MoneyApiData? = null,
    val totalWithdrawals: MoneyApiData? = null,
)
