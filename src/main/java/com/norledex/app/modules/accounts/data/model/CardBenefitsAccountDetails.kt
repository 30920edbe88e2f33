/*
 * Holds seven DynamicContentV2 values, all required and non-null, read from and written to JSON
 * keys that match the property names exactly.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardBenefitsAccountDetails(
    @Json(name = "headerCardBenefits") val headerCardBenefits: DynamicContentV2,
    @Json(name = "cibcByExpediaTitle") val cibcByExpediaTitle: DynamicContentV2,
    @Json(name = "cibcRewardsTitle") val cibcRewardsTitle: DynamicContentV2,
    @Json(name = "aeroPlanTitle") val aeroPlanTitle: DynamicContentV2,
    @Json(name = "journieRewardsTitle") val journieRewardsTitle: DynamicContentV2,
    @Json(name = "viewBenefitsTitle") val viewBenefitsTitle: DynamicContentV2,
    @Json(name = "aeroplanLinkUrl") val aeroplanLinkUrl: DynamicContentV2
)
