/*
 * Holds the four pop-up texts read from JSON, each kept as a DynamicContentV2 value.
 */
package com.norledex.talvolor.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails on any missing or null key, because no field is nullable or has
 * a default.
 */
@JsonClass(generateAdapter = true)
data class AccessToDepositedFundsPopUp(
    @Json(name = "heading") val heading: DynamicContentV2,
    @Json(name = "message") val message: DynamicContentV2,
    @Json(name = "holdPolicyButtonTitle") val holdPolicyButtonTitle: DynamicContentV2,
    @Json(name = "okButtonTitle") val okButtonTitle: DynamicContentV2
)
