package com.norledex.talvolor.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class to represent
 * 'content' section of the access to deposited funds JSON.
 */

@JsonClass(generateAdapter = true)
internal data class AccessToDepositedFundsContentData(
        @Json(name = "widget")
        val widget: AccessToDepositedFundsWidget,

        @Json(name = "popUp")
        val popUp: AccessToDepositedFundsPopUp,

        @Json(name = "confirmation")
        val confirmation: AccessToDepositedFundsConfirmation,
)
