/*
 * Pairs a required Header with a required tile, each read from the JSON key named in @Json.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class More(
    @Json(name = "header") val header: Header,
    @Json(name = "cibeRewards&ExpediaTile") val cibcRewardsExpediaTile: CibcRewardsExpediaTile,
)
