/*
 * Moshi JSON model for one gift certificate's details, handled by a generated adapter. Fields
 * typed as non-null String or Boolean must be present and non-null in the JSON. The nullable
 * fields, namely expiry year, redeem time, warehouse name, warehouse province and rebate year, may
 * be missing or null. Unlike the account point models, this type is not Serializable.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCertificateDetails(
    @Json(name = "accountIdentifier")
    val accountIdentifier: String,
    @Json(name = "awardAmount")
    val awardAmount: String,
    @Json(name = "barcodeKey")
    val barcodeKey: String,
    @Json(name = "displayCTA")
    val displayCTA: Boolean,
    @Json(name = "expiryYear")
    val expiryYear: String?,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "giftCertificateNumber")
    val giftCertificateNumber: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "redeemDateTime")
    val redeemDateTime: String?,
    @Json(name = "redemptionStatus")
    val redemptionStatus: Boolean,
    @Json(name = "serviceProvider")
    val serviceProvider: String,
    @Json(name = "statementGenerated")
    val statementGenerated: Boolean,
    @Json(name = "warehouseName")
    val warehouseName: String?,
    @Json(name = "warehouseProvince")
    val warehouseProvince: String?,
    @Json(name = "rebateYear")
    val rebateYear: String?
)
