/*
 * Holds a required, non-null list of strings under the JSON key "cards".
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardsInfoRequest(
    @Json(name = "cards")
    val cards: List<String>
) : Serializable
