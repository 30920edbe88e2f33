/*
 * Holds one gift certificate record decoded from JSON by Moshi, with each property read from the
 * JSON key of the same name.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time. Non-null properties without a default must appear in
 * the JSON or decoding fails, while nullable ones accept a missing key or null. Amounts and years
 * stay strings, and a missing gcPdfAvailable becomes false.
 */
@JsonClass(generateAdapter = true)
data class GiftCertificateDetails(
    @Json(name = "accountIdentifier") val accountIdentifier: String,
    @Json(name = "awardAmount") val awardAmount: String,
    @Json(name = "barcodeKey") val barcodeKey: String,
    @Json(name = "displayCTA") val displayCTA: Boolean,
    @Json(name = "expiryYear") val expiryYear: String?,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "giftCertificateNumber") val giftCertificateNumber: String,
    @Json(name = "id") val id: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "redeemDateTime") val redeemDateTime: String?,
    @Json(name = "redemptionStatus") val redemptionStatus: Boolean,
    @Json(name = "serviceProvider") val serviceProvider: String,
    @Json(name = "statementGenerated") val statementGenerated: Boolean,
    @Json(name = "warehouseName") val warehouseName: String?,
    @Json(name = "warehouseProvince") val warehouseProvince: String?,
    @Json(name = "rebateYear") val rebateYear: String?,
    @Json(name = "gcPdfAvailable") val gcPdfAvailable: Boolean = false
)
