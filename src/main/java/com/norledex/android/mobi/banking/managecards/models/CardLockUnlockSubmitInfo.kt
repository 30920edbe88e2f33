/*
 * Carries a card number, card type and status as nullable strings, read from and written to JSON
 * by its adapter.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardLockUnlockSubmitInfo(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "status") val status: String?
) : Serializable
