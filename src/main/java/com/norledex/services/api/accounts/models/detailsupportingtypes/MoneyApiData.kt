/*
 * Serializable value pairing a floating-point amount with its currency code text.
 */
package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

@Serializable
data class MoneyApiData(
    val amount: Double,
    val currency: String,
)
