/*
 * Savings growth figures with a method that classifies growth against the target amount.
 */
package com.norledex.ebanking.models

import java.io.Serializable

data class SmartSavingsProgress(
        val balanceGrowthAmount: Float,
        val balanceGrowthPercentage: Int,
        val targetAmount: Int
) : Serializable {
    /**
     * The amount is truncated first: with target 100, 49.9 gives 49 and UNDER, 150 gives OVER, and
     * 0.5 gives 0 and NEGATIVE.
     */
    fun smartSavingLevel(): SmartSavingLevel = when (balanceGrowthAmount.toInt()) {
        in 1 until targetAmount -> SmartSavingLevel.UNDER
        in targetAmount until Int.MAX_VALUE -> SmartSavingLevel.OVER
        else -> SmartSavingLevel.NEGATIVE
    }
}
