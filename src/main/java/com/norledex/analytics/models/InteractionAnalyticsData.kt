/*
 * Gson model of one interaction's name, also Java-Serializable.
 */
package com.norledex.analytics.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InteractionAnalyticsData(
    @SerializedName("name")
    val name: String
): Serializable
