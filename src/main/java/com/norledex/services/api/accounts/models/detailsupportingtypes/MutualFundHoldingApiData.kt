/*
 * Models one mutual fund position for kotlinx serialization; every field defaults to null, so
 * absent JSON keys decode without error.
 */
package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

@Serializable
data class MutualFundHoldingApiData(
    val fundName: String? = null,
    val fundCode: String? = null,
    val units: Double? = null,
    val marketValue: MoneyApiData? = null,
    val averageCost: MoneyApiData? = null,
    val currency: String? = null
)
