/*
 * Both fields default to null, so decoding accepts input where either key is absent.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class MonthlyAvgDIBalance(
    val effectiveDate: TierEffectiveDate? = null,
    val averageDIBalance: String? = null
)
