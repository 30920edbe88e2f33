/*
 * Request body with an account id, an amount kept as a string, and two image strings sent as
 * frontImage and backImage.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateRemoteChequeRequest(
    @Json(name = "accountId")
    val accountId: String,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "frontImage")
    val frontChequeImage: String,
    @Json(name = "backImage")
    val backChequeImage: String,
)
