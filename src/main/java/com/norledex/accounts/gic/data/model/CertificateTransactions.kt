/*
 * Holds the transaction list that its adapter reads from a required "transactions" key.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertificateTransactions(
    /**
     * List of [Transaction]
     */
    @Json(name = "transactions")
    val transactions: List<Transaction>,
)
