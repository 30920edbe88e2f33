/*
 * Holds a transaction type's label, its optional French and accessibility variants, and its value,
 * each read from the JSON key named in its annotation.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionType(
    @Json(name = "en")
    val en: String,

    @Json(name = "fr")
    val fr: String?,

    @Json(name = "en_accessibility")
    val enAccessibility: String?,

    @Json(name = "fr_accessibility")
    val frAccessibility: String?,

    @Json(name = "value")
    val value: String
): Serializable
