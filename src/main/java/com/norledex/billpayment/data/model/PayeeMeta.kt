/*
 * Carries the integer max and the string code from a payee list's meta object.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayeeMeta(
    @Json(name = "max")
    val max: Int,
    @Json(name = "code")
    val code: String,
)
