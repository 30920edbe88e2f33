/*
 * Holds the non-null list of CardInfo read from the JSON key "cardsInfo".
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardsInfoResponse(
    @Json(name = "cardsInfo")
    val cardsInfo: List<CardInfo>
) : Serializable
