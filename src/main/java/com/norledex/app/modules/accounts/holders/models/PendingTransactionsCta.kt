/*
 * Call-to-action read from JSON keys "label" and "url", both required and non-null.
 */
package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingTransactionsCta(
    @Json(name = "label") val label: DynamicContent,
    @Json(name = "url") val url: DynamicContent
)
