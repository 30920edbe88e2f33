package com.norledex.services.api.daltetra.models

import kotlinx.serialization.Serializable

/**
 * Body of a create or validate plan request: the transaction, its account, the accepted terms
 * flag and the chosen term.
 */
@Serializable
data class CreateInstallmentPaymentRequestApiData(
    val fitId: String?,
    val accountId: String?,
    val termsAndConditionsFlag: Boolean,
    val terms: List<TermsData>
)
