package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * hasNext takes the value true when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class BillPaymentTransactionsRequest(
    @Json(name = "limit")
    val limit: String,

    @Json(name = "transactionType")
    val transactionType: String,

    @Json(name = "hasNext")
    val hasNext: Boolean = true,

    @Json(name = "payeeId")
    val payeeId: String,

    @Json(name = "noOfMonth")
    val numberOfMonth: String?,

    @Json(name = "offset")
    val offset: String,

    @Json(name = "accountId")
    val accountId: String,
    ) : Serializable
