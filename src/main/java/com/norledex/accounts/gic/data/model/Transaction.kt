/*
 * Holds one account transaction as decoded from JSON by Moshi, with one property per JSON key.
 * Only id and accountId are required; every other value may be absent. Amounts, dates and unit
 * figures are kept as read, with no parsing or checks.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transaction(
    val id: String,

    @Json(name = "accountId") val accountId: String,

    @Json(name = "billableIndicator") val billableIndicator: String?,

    @Json(name = "credit") val credit: Double?,

    @Json(name = "creditCardNumber") val creditCardNumber: String?,

    @Json(name = "customCategoryId") val customCategoryId: String?,

    @Json(name = "date") val date: String?,

    @Json(name = "debit") val debit: Double?,

    @Json(name = "descriptionLine1") val descriptionLine1: String?,
    @Json(name = "descriptionLine2") val descriptionLine2: String?,
    @Json(name = "descriptionLine3") val descriptionLine3: String?,

    @Json(name = "fitId") val fitId: String?,

    @Json(name = "hasCleansedMerchantInfo") val hasCleansedMerchantInfo: Boolean?,

    @Json(name = "interacInfo") val interacInfo: InteracInfo?,

    @Json(name = "isDisputable") val isDisputable: Boolean?,

    @Json(name = "merchantCategoryId") val merchantCategoryId: String?,

    @Json(name = "offerDetails") val offerDetails: OfferDetails?,

    @Json(name = "paymentMethod") val paymentMethod: String?,

    @Json(name = "pendingIndicator") val pendingIndicator: Boolean?,

    @Json(name = "postedDate") val postedDate: String?,

    @Json(name = "runningBalance") val runningBalance: Double?,

    @Json(name = "serviceChargeBreakdown") val serviceChargeBreakdown: ServiceChargeBreakdown?,

    @Json(name = "showChequeImage") val showChequeImage: Boolean?,
    @Json(name = "showRunningBalance") val showRunningBalance: Boolean?,

    @Json(name = "swpRedemptionAmountDollars") val swpRedemptionAmountDollars: String?,
    @Json(name = "swpRedemptionAmountPoints") val swpRedemptionAmountPoints: String?,
    @Json(name = "swpRedemptionStatus") val swpRedemptionStatus: String?,

    @Json(name = "transactionDescription") val transactionDescription: String?,
    @Json(name = "transactionLocation") val transactionLocation: String?,

    @Json(name = "transactionTags") val transactionTags: List<String>?,

    @Json(name = "transactionType") val transactionType: String?,
    @Json(name = "transactionTypeDescription") val transactionTypeDescription: String?,

    @Json(name = "unitPrice") val unitPrice: String?,
    @Json(name = "units") val units: String?
)
