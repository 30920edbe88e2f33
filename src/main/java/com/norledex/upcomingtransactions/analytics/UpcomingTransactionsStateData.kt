/*
 * Gson state payload for the upcoming-transactions landing page, carrying page data under the key
 * "page".
 */
package com.norledex.upcomingtransactions.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpcomingTransactionsStateData(
    @SerializedName("page") val page: PageAnalyticsData,
) : Serializable
