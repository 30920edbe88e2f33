/*
 * Holds the card number from a response object, keyed cardNumber, and supports Java serialization.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PinDismissBannerResponse(
    @Json(name = "cardNumber") val cardNumber: String
) : Serializable
