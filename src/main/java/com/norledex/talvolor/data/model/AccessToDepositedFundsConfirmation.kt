package com.norledex.talvolor.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class to represent
 * content/confirmation
 * section of the access to deposited funds JSON.
 */

@JsonClass(generateAdapter = true)
internal data class AccessToDepositedFundsConfirmation(
        @Json(name = "manageAlerts")
        val manageAlerts: DynamicContentV2
)
