/*
 * Moshi reads this from JSON through a generated adapter.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchTransactions(
    @Json (name = "transactionTypes") val transactionTypes: List<TransactionType>,
    @Json (name = "transactionMethods") val transactionMethods: List<TransactionMethod>?,
)
