/*
 * Wraps an interaction record as a serializable action payload, with Gson naming its single field
 * interaction.
 */
package com.norledex.app.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreditCardDetailsAnalyticsData {
    data class CreditCardDetailsActionData(
        @SerializedName("interaction")
        val interaction: InteractionAnalyticsData
    ) : Serializable
}
