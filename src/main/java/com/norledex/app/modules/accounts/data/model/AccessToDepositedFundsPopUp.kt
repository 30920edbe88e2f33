/*
 * Holds the four required text pieces of a pop-up about access to deposited funds, each a
 * DynamicContentV2, read and written through Moshi under the same JSON key names.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessToDepositedFundsPopUp(
    @Json(name = "heading") val heading: DynamicContentV2,
    @Json(name = "message") val message: DynamicContentV2,
    @Json(name = "holdPolicyButtonTitle") val holdPolicyButtonTitle: DynamicContentV2,
    @Json(name = "okButtonTitle") val okButtonTitle: DynamicContentV2
)
