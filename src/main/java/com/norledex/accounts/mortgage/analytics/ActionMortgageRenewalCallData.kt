package com.norledex.accounts.mortgage.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * This class, ActionMortgageRenewalCallData, represents data for tracking mortgage renewal call actions.
 *
 * @property interaction Information about the interaction between the user and the mortgage renewal call
 * functionality
 */
data class ActionMortgageRenewalCallData(
    @SerializedName("interaction")
    val interaction: InteractionAnalyticsData
) : Serializable
