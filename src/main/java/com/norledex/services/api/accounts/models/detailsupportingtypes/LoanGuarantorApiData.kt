package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

/**
 * API data class for a loan guarantor.
 */
@Serializable
data class LoanGuarantorApiData(
    val name: String? = null,
    val relationship: String? = null
)
