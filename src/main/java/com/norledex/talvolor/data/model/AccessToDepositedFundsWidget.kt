/*
 * Holds the eight widget texts read from JSON, each kept as a DynamicContentV2 value; the limit
 * disclosure and its bold text come in as two separate keys.
 */
package com.norledex.talvolor.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessToDepositedFundsWidget(
    @Json(name = "heading") val heading: DynamicContentV2,
    @Json(name = "fundsLimitCaption") val fundsLimitCaption: DynamicContentV2,
    @Json(name = "fundsLimitUpTo") val fundsLimitUpTo: DynamicContentV2,
    @Json(name = "remainingDepositDaysCaption") val remainingDepositDaysCaption: DynamicContentV2,
    @Json(name = "remainingDepositDays") val remainingDepositDays: DynamicContentV2,
    @Json(name = "limitDisclosure") val limitDisclosure: DynamicContentV2,
    @Json(name = "limitDisclosureBoldText") val limitDisclosureBoldText: DynamicContentV2,
    @Json(name = "learnMoreButtonTitle") val learnMoreButtonTitle: DynamicContentV2
)
