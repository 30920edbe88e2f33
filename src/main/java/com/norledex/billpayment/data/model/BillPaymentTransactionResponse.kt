/*
 * Holds a list of bill payment transactions and their meta object as read from JSON, using a
 * Moshi-generated adapter.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillPaymentTransactionResponse(
        @Json(name = "billPaymentTransactions") val billPaymentTransactions: List<BillPaymentTransaction>,
        @Json(name = "meta") val billPaymentTransactionsMeta: BillPaymentTransactionsMeta
)
