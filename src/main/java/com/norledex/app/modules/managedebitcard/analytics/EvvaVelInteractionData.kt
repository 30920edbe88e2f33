/*
 * Serializable payload that puts the interaction data under the "interaction" key for Gson and the
 * global analytics map.
 */
package com.norledex.app.modules.managedebitcard.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EvvaVelInteractionData(

    @SerializedName("interaction")
    val interaction: InteractionAnalyticsData
) : Serializable
