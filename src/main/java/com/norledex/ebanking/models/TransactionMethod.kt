/*
 * Moshi-generated adapter model in which en and value are required and fr may be null.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionMethod(
    @Json(name = "en") val en: String,
    @Json(name = "fr") val fr: String?,
    @Json(name = "value") val value: String
) : Serializable
