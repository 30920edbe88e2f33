/*
 * Serializable card record parsed by Moshi, where every field is an optional raw string. Dates,
 * status and countDown stay unparsed, so callers interpret their formats themselves.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "statusChangeDate") val statusChangeDate: String?,
    @Json(name = "productId") val productId: String?,
    @Json(name = "productSubTypeCode") val productSubTypeCode: String?,
    @Json(name = "transit") val transit: String?,
    @Json(name = "operator") val operator: String?,
    @Json(name = "issueDate") val issueDate: String?,
    @Json(name = "pinChangeType") val pinChangeType: String?,
    @Json(name = "countDown") val countDown: String?,
    @Json(name = "lockDate") val lockDate: String?
) : Serializable
