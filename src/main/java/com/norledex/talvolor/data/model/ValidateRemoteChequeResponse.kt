/*
 * Response holding a recognized amount as a double and a flag for an amount mismatch.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateRemoteChequeResponse(
    @Json(name = "recognizedAmount")
    val recognizedAmount: Double,
    @Json(name = "amountMismatched")
    val amountMismatched: Boolean,
)
