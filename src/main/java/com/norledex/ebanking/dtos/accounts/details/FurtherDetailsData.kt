/*
 * Carries further account details read from JSON: payment, statement and activation dates, money
 * amounts, credit figures, interest rate, product key, points and insurance coverages. Every
 * property is nullable, so a key missing from the payload leaves its field null. Dates stay plain
 * strings with no parsing, and the amounts share the DetailsFunds type. The points object is read
 * by the DetailsPoints adapter.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FurtherDetailsData(
    @Json(name = "nextPaymentDueDate")
    val nextPaymentDueDate: String?,
    @Json(name = "paymentToBePosted")
    val paymentToBePosted: DetailsFunds?,
    @Json(name = "minPaymentDueAmount")
    val minPaymentDueAmount: DetailsFunds?,
    @Json(name = "lastPaymentAmount")
    val lastPaymentAmount: DetailsFunds?,
    @Json(name = "lastPaymentDate")
    val lastPaymentDate: String?,
    @Json(name = "statementDate")
    val statementDate: String?,
    @Json(name = "balanceOwing")
    val balanceOwing: DetailsFunds?,
    @Json(name = "statementBalance")
    val statementBalance: DetailsFunds?,
    @Json(name = "availableCredit")
    val availableCredit: DetailsFunds?,
    @Json(name = "creditLimit")
    val creditLimit: DetailsFunds?,
    @Json(name = "activationDate")
    val activationDate: String?,
    @Json(name = "interestRate")
    val interestRate: Float?,
    @Json(name = "productNameKey")
    val productNameKey: String?,
    @Json(name = "points")
    val points: DetailsPoints?,
    @Json(name = "amountDue")
    val amountDue: DetailsFunds?,
    @Json(name = "insuranceCoverages")
    val insuranceCoverages: List<DetailsInsuranceCoverage>?
)
