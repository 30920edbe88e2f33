/*
 * Holds one holding from a portfolio response in JSON, read and written by Moshi. Amount fields
 * use the Currency type and percentages are doubles. Dates, quantities, prices and terms stay as
 * raw strings, so any parsing or arithmetic is left to the caller. Each @Json name matches its
 * property name exactly, including the casing of portFolioPercentage.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter true, Moshi's code generator builds an adapter at compile time instead of
 * using reflection. Every parameter is nullable with no default, so a key that is missing or null
 * in the JSON becomes null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class Portfolio(
    @Json(name = "assetClass")
    val assetClass: String?,

    @Json(name = "averageCost")
    val averageCost: String?,

    @Json(name = "bookValue")
    val bookValue: Currency?,

    @Json(name = "code")
    val code: String?,

    @Json(name = "currentInterestPercent")
    val currentInterestPercent: Double?,

    @Json(name = "currentPricePerUnit")
    val currentPricePerUnit: String?,

    @Json(name = "faceValue")
    val faceValue: String?,

    @Json(name = "fundType")
    val fundType: Int?,

    @Json(name = "holdingClassCode")
    val holdingClassCode: String?,

    @Json(name = "holdingClassDescription")
    val holdingClassDescription: String?,

    @Json(name = "holdingCurrencyCode")
    val holdingCurrencyCode: String?,

    @Json(name = "holdingType")
    val holdingType: String?,

    @Json(name = "investmentDescription")
    val investmentDescription: String?,

    @Json(name = "issueDate")
    val issueDate: String?,

    @Json(name = "issuer")
    val issuer: String?,

    @Json(name = "marketValue")
    val marketValue: Currency?,

    @Json(name = "maturityDate")
    val maturityDate: String?,

    @Json(name = "maturityValue")
    val maturityValue: Currency?,

    @Json(name = "nextInterestDate")
    val nextInterestDate: String?,

    @Json(name = "portFolioPercentage")
    val portFolioPercentage: Double?,

    @Json(name = "productType")
    val productType: String?,

    @Json(name = "quantity")
    val quantity: String?,

    @Json(name = "termDays")
    val termDays: String?,

    @Json(name = "termMonths")
    val termMonths: String?,

    @Json(name = "termYears")
    val termYears: String?,

    @Json(name = "transferDate")
    val transferDate: String?,

    @Json(name = "unrealizedGainOrLoss")
    val unrealizedGainOrLoss: Currency?,

    @Json(name = "unrealizedGainOrLossPercent")
    val unrealizedGainOrLossPercent: Double?
)
