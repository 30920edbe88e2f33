/*
 * Serializable credit card points record: numeric balance, type and display text, each nullable.
 */
package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardPointsApiData (
    val balance: Double?,
    val type: String?,
    val displayValue: String?
)
