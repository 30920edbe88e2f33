package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class to represent
 * the top level of the access to deposited funds JSON.
 */

@JsonClass(generateAdapter = true)
internal data class AccessToDepositedFundsContent(
        @Json(name = "content")
        val content: AccessToDepositedFundsContentData
)
