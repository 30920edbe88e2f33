/*
 * Holds an advisor's nullable phone number and extension, mapped to same-named JSON keys.
 */
package com.norledex.data.contact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancialAdvisorPhoneDto(
    @Json(name = "number")
    val number: String?,
    @Json(name = "extension")
    val extension: String?,
)
