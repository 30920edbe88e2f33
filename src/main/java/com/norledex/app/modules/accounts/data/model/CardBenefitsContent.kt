/*
 * Wraps one required AccountDetailsContent, read from a JSON key spelled differently from its
 * property.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardBenefitsContent(
    @Json(name = "cibeByExpedia") val cibcByExpedia: AccountDetailsContent
)
