/*
 * Defines the Gson-serialized welcome analytics payloads. One wraps page data under the "page" key
 * for state events; the other wraps interaction data under "interaction" for actions.
 */
package com.norledex.welcome.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class WelcomeAnalyticsData {
    data class WelcomeStateData(
        @SerializedName("page") val page: PageAnalyticsData
    ) : Serializable

    data class WinbackAction(
        @SerializedName("interaction") val interaction: InteractionAnalyticsData
    ) : Serializable
}
