package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

/**
 * API data class for a loan payment and its principal and interest parts.
 */
@Serializable
data class LoanPaymentApiData(
    val paymentDate: String? = null,
    val paymentAmount: MoneyApiData? = null,
    val principalAmount: MoneyApiData? = null,
    val interestAmount: MoneyApiData? = null
)
