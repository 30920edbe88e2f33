/*
 * Holds alert page content: a description that defaults to empty when absent, plus required
 * balance and marketing sections.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpliiAlertsContent(
    @Json(name = "pageDescription") val pageDescription: String = "",
    @Json(name = "balanceAlerts") val balanceAlerts: BalanceAlertsContent,
    @Json(name = "marketingPreferences") val marketingPreferences: MarketingPreferencesContent
)
