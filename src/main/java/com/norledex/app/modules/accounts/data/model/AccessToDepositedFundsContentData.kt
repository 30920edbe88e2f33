package com.norledex.app.modules.accounts.data.model

import com.norledex.talvolor.data.model.AccessToDepositedFundsPopUp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both parts are required; the pop-up type comes from the talvolor model package.
 */
@JsonClass(generateAdapter = true)
data class AccessToDepositedFundsContentData(
    @Json(name = "accountDetails")
    val accountDetails: AccessToDepositedFundsAccountDetails,
    @Json(name = "popUp")
    val popUp: AccessToDepositedFundsPopUp
)
