/*
 * Holds one bill payment transaction as decoded from JSON by a Moshi-generated adapter, with each
 * property bound to the JSON key named in its annotation. It is a kind of BillPaymentData and is
 * Serializable. The upcoming-transaction count arrives as an optional string (null when the key is
 * absent) and is turned into a number on read.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Represents the data for transaction-based responses.
 */
@JsonClass(generateAdapter = true)
data class BillPaymentTransaction(
    @Json(name = "amount")
    val amount: TransactionFunds,
    @Json(name = "fromAccountNumber")
    val fromAccountNumber: String,
    @Json(name = "payeeAccountNumber")
    val payeeAccountNumber: String,
    @Json(name = "fromAccountType")
    val fromAccountType: String,
    @Json(name = "timeStamp")
    val timeStamp: String,
    @Json(name = "transactionType")
    val transactionType: String,
    @Json(name = "payeeName")
    val payeeName: String,
    @Json(name = "pastTransactionReferenceNumber")
    val pastTransactionReferenceNumber: String?,
    @Json(name = "fromAccountId")
    val fromAccountId: String?,
    @Json(name = "pastTransactionSource")
    val pastTransactionSource: String?,
    @Json(name = "id")
    val id: String,
    @Json(name = "payeeId")
    val payeeId: String?,
    @Json(name = "paymentDate")
    val paymentDate: String,
    @Json(name = "upcomingTransactionCount")
    val upcomingTransactionCountString: String? = null,
    @Json(name = "status")
    val status: String,
    @Json(name = "upcomingTransactionFrequency")
    val upcomingTransactionFrequency: String?,
): BillPaymentData(), Serializable {
    /**
     * Parses the string on every read, with no stored value. Null, non-numeric text or a number
     * outside Int range all yield 0, because runCatching absorbs the parse failure. For example,
     * "3" gives 3, while "abc" or null gives 0.
     */
    val upcomingTransactionCount
        get() = runCatching { upcomingTransactionCountString?.toInt() }.getOrNull()
            ?: 0
}
