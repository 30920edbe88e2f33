/*
 * Holds one bill payment as Moshi reads and writes it, with each JSON key matching its property
 * name; PaymentJsonAdapter in this package builds and serialises it.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only amount, frequency, startDate and transfersCount have no defaults, so JSON without them
 * fails to parse. Every other property is nullable and becomes null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "fromAccountId")
    var fromAccountId: String? = null,

    @Json(name = "payeeId")
    var payeeId: String? = null,

    @Json(name = "amount")
    var amount: String,

    @Json(name = "frequency")
    var frequency: String,

    @Json(name = "startDate")
    var startDate: String,


    @Json(name = "stopCondition")
    val stopCondition: String? = null,

    @Json(name = "transfersCount")
    val transfersCount: Int,

    @Json(name = "endDate")
    val endDate: String? = null,

    @Json(name = "referenceNumber")
    val referenceNumber: String? = null,

    @Json(name = "errorIdentifier")
    val errorIdentifier: String? = null,

    @Json(name = "numOfPayments")
    val numOfPayments: String? = null,

    @Json(name = "totalAmount")
    val totalAmount: String? = null,

    @Json(name = "accountBalanceAmount")
    val accountBalanceAmount: String? = null,

    @Json(name = "timeStamp")
    val timeStamp: String? = null,


)
