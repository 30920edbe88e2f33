/*
 * Holds the English and French texts for a payment-balance tooltip's title and body; every field
 * is required and has no default.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlcContent(
    @Json(name = "payment_balance_tooltip_title")
    val tooltipTitle: Text,
    @Json(name = "payment_balance_tooltip_body")
    val tooltipBody: Text
) {
    @JsonClass(generateAdapter = true)
    data class Text(
        val en: String,
        val fr: String
    )
}
