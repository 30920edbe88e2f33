/*
 * Action payload wrapping one interaction record, serialized by Gson under the "interaction" key.
 */
package com.norledex.faq.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FaqActionChatbot(

    @SerializedName("interaction")
    val interaction: InteractionAnalyticsData

): Serializable
