package com.norledex.accounts.mortgage.analytics

import com.norledex.analytics.models.PageAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents state analytics data for mortgage payment details
 *
 * @param page page analytics data
 */
data class StateMortgagePaymentData(
    @SerializedName("page")
    val page: PageAnalyticsData
) : Serializable
