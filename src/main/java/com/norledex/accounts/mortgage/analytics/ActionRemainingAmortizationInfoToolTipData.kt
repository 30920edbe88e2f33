package com.norledex.accounts.mortgage.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents analytics action data for remaining amortization info tool tip help.
 *
 * @param interaction interaction analytics data
 */
data class ActionRemainingAmortizationInfoToolTipData(
    @SerializedName("interaction")
    val interaction: InteractionAnalyticsData
) : Serializable
