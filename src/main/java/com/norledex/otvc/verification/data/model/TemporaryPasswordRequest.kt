/*
 * Pairs a pin with a transactionCode, and the JSON keys equal the property names.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemporaryPasswordRequest(
    val pin: String,
    val transactionCode: String
)
