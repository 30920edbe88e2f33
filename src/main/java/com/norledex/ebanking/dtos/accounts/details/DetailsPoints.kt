/*
 * Holds the points section of account details as four nullable JSON fields: status, type, numeric
 * balance and display text.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsPoints(
    @Json(name = "status")
    val status: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "balance")
    val balance: Float?,
    @Json(name = "displayValue")
    val displayValue: String?
)
