/*
 * Gson state payload for the add-transactions page, carrying only page data under the JSON key
 * "page".
 */
package com.norledex.upcomingtransactions.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpcomingTransactionAddTransactionsStateData(
    @SerializedName("page") val page: PageAnalyticsData,
) : Serializable
