/*
 * Serializable holder for the remaining daily, L1 and L2 limits, all required strings.
 */
package com.norledex.services.api.rallaren.models

import kotlinx.serialization.Serializable

@Serializable
data class RemainingLimitAmounts(
    val remainingDailyLimits: String,
    val remainingL1Limits: String,
    val remainingL2Limits: String,
)
