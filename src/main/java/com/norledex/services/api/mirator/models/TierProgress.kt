/*
 * Serializable record of tier progress: monthly average balances plus optional tier, change and
 * rebate values.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class TierProgress(
    val monthlyAverageDIBalances: List<MonthlyAvgDIBalance> = listOf(),
    val tierProgressPercentage: Int? = null,
    val tierSegmentEligibility: String? = null,
    val smartClientTier: String? = null,
    val previousSmartClientTier: String? = null,
    val smartClientTierChange: String? = null,
    val aggregateDepositRebateAmount: String? = null
)
