package com.norledex.accounts.mortgage.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represent analytics action data for mortgage renewal status
 *
 * @param interaction interaction analytics data
 */
data class ActionMortgageRenewalStatus(
    @SerializedName("interaction")
    val interaction: InteractionAnalyticsData
) : Serializable
