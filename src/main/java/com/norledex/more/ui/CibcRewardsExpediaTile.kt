/*
 * Holds three dynamic-content fields of a tile, each read by Moshi from its own JSON key.
 */
package com.norledex.more.ui

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CibcRewardsExpediaTile(
    @Json(name = "body")val body: DynamicContentV2,
    @Json(name = "cibcRewardsTitle")val cibcRewardsTitle: DynamicContentV2,
    @Json(name = "cibcByExpedisTitle")val cibcByExpedisTitle: DynamicContentV2
)
