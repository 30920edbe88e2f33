/*
 * Models a serialized response that holds installment-eligible transactions and required metadata.
 */
package com.norledex.services.api.daltetra.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the transaction key is absent, the list decodes as empty; if meta is missing, decoding fails.
 */
@Serializable
data class DalteTraAllEligibleTransactionsApiData(
    @SerialName("allInstallmentEligibleTransactions")
    val installmentEligibleTransactions: List<EligibleTransaction> = emptyList(),
    @SerialName("meta")
    val meta: MetaData
)
