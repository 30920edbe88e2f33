/*
 * Describes the reply to adding a payee, with the same four required string fields and JSON keys
 * as the request.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
/**
 * Response model for adding a payee.
 */
data class AddPayeeResponse(
    @Json(name = "merchantId") val merchantId: String,
    @Json(name = "account") val account: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "name") val name: String
) : Serializable
