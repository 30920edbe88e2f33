/*
 * Gson state payload for the cancel-confirmation step, holding events, form and page data under
 * the JSON keys "events", "form" and "page". @Keep guards it against removal by code shrinking.
 */
package com.norledex.upcomingtransactions.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpcomingTransactionRallaRenCancelConfirmationStateData(
    @SerializedName("events") val events: EventsAnalyticsData,
    @SerializedName("form") val form: FormAnalyticsData,
    @SerializedName("page") val page: PageAnalyticsData,
) : Serializable
