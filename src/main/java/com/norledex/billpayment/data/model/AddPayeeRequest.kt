/*
 * Describes the body sent to add a payee: four required, non-null strings, each mapped by Moshi to
 * a JSON key of the same name.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
/**
 * Request model for adding a payee.
 */
data class AddPayeeRequest(
    @Json(name = "merchantId") val merchantId: String,
    @Json(name = "account") val account: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "name") val name: String
) : Serializable
