/*
 * Wraps a nullable list of Card read from the JSON key "cards".
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Cards(
    @Json(name = "cards")
    val cards: List<Card>?
) : Serializable
