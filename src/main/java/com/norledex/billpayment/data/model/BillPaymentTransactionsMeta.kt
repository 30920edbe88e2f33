/*
 * Holds the meta object of a transactions response under its annotated JSON keys. Moshi generates
 * its adapter, and the class is Serializable. noOfMonth is the only field that may be null.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BillPaymentTransactionsMeta(
        @Json(name = "transactionType") val transactionType: String,
        @Json(name = "offset") val offset: Int,
        @Json(name = "limit") val limit: Int,
        @Json(name = "hasNext") val hasNext: Boolean,
        @Json(name = "payeeId") val payeeId: String,
        @Json(name = "noOfMonth") val noOfMonth: String?
) : Serializable
