/*
 * Decodes the eligible-transactions response: an absent list key yields an empty list, while an
 * absent meta key makes decoding fail.
 */
package com.norledex.services.api.daltetra.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DalteTraEligibleTransactionsApiData(
    @SerialName("installmentEligibleTransactions") val installmentEligibleTransactions: List<EligibleTransaction> = emptyList(),
    @SerialName("meta") val meta: MetaData)
