/*
 * Top-level JSON wrapper whose one required key, content, holds the deposited-funds content data.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessToDepositedFundsContent(
    @Json(name = "content")
    val content : AccessToDepositedFundsContentData
)
