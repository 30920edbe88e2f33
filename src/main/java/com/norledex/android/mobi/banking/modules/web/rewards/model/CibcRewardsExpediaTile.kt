/*
 * JSON model for a rewards tile with three required DynamicContentV2 values, a body and two
 * titles, read under the key names exactly as spelled in the @Json annotations.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CibcRewardsExpediaTile(
        @Json(name = "body")
        val body: DynamicContentV2,
        @Json(name = "cibcRewardsTitle")
        val cibcRewardsTitle: DynamicContentV2,
        @Json(name = "cibcByExpedisTitle")
        val cibcByExpedisTitle: DynamicContentV2
)
