/*
 * Holds transactionId, otvc and channelType as strings whose JSON keys match the property names,
 * and it implements java.io.Serializable.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ValidateOtvc(
    @Json(name = "transactionId")
    val transactionId: String,
    @Json(name = "otvc")
    val otvc: String,
    @Json(name = "channelType")
    val channelType: String
) : Serializable
