/*
 * Gson state payload for the transaction-details page of any category, carrying page data under
 * the JSON key "page".
 */
package com.norledex.upcomingtransactions.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpcomingTransactionRallaRenScheduledInfoStateData(
    @SerializedName("page") val page: PageAnalyticsData,
) : Serializable
