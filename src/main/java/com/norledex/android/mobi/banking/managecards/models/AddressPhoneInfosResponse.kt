/*
 * Moshi model for a response whose only field is a required address object.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressPhoneInfosResponse(
    @Json(name = "address") val address: DamagedCardsEvaluationAddress
)
