/*
 * Wraps the single required JSON field heading as DynamicContentV2; the JsonClass annotation makes
 * Moshi pair it with a generated adapter.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessToDepositedFundsAccountDetails(
    @Json(name = "heading")
    val heading : DynamicContentV2
)
