/*
 * Carries one card number, mapped to the JSON key cardNumber, and can be Java-serialized.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PinDismissBanner(
    @Json(name = "cardNumber") val cardNumber: String
) : Serializable
