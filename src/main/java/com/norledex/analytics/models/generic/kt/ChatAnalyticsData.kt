/*
 * Describes a chat for analytics with a fixed id and a changeable type, both nullable.
 */
package com.norledex.analytics.models.generic.kt

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps chatId to the uppercase key ID and chatType to type.
 */
@StabilityInferred(parameters = 0)
data class ChatAnalyticsData(
    @SerializedName("ID")
    val chatId: String? = null,

    @SerializedName("type")
    var chatType: String? = null
) : Serializable
