/*
 * Result of a remote cheque deposit: a reference number and an amount-mismatch flag, with Moshi
 * generating the JSON adapter.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositRemoteChequeResponse(

    @Json(name = "referenceNumber")
    val referenceNumber: String,

    @Json(name = "amountMismatched")
    val amountMismatched: Boolean
)
