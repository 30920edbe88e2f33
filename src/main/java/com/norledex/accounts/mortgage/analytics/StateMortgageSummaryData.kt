package com.norledex.accounts.mortgage.analytics

import com.norledex.analytics.models.InfoMessageData
import com.norledex.analytics.models.PageAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents state analytics data for mortgage summary details
 *
 * @param page page analytics data
 * @param infoMessage info message analytics data
 * @param events event map
 */
data class StateMortgageSummaryData(
    @SerializedName("page")
    val page: PageAnalyticsData,
    @SerializedName("infoMessage")
    val infoMessage: InfoMessageData?,
    @SerializedName("events")
    val events: Map<String, Any>?
) : Serializable
