package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.norledex.android.mobi.banking.base.data.model.wrap
import com.norledex.talvolor.domain.models.AccessToDepositedFundsConfirmationContent

/**
 * Data class to represent
 * the top level of the access to deposited funds JSON.
 */

@JsonClass(generateAdapter = true)
internal data class AccessToDepositedFundsContent(
        @Json(name = "content")
        val content: AccessToDepositedFundsContentData
)

/**
 * Wraps only the manageAlerts content; the resulting wrapper is built from nothing else on the
 * confirmation content.
 */
fun AccessToDepositedFundsConfirmationContent.wrap() = AccessToDepositedFundsConfirmationContentWrapper(this.manageAlerts.wrap())
