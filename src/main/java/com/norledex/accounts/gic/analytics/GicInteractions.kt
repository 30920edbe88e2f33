package com.norledex.accounts.gic.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * interaction analytics payload for GicInteractions
 *
 * @property interaction  [InteractionAnalyticsData]
 */
data class GicInteractions(
    @SerializedName("interaction")
    val interaction: InteractionAnalyticsData
) : Serializable
