/*
 * Holds a transaction's currency code and amount as strings, plus an optional CAD amount, mapped
 * to JSON by Moshi.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionFunds(
    @Json(name = "currencyCode") val currencyCode: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "cadAmount") val cadAmount: String?
) : Serializable
