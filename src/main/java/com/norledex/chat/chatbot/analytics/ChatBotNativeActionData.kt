/*
 * Pairs a required interaction and events with an optional conversation for a native action.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotNativeActionData(
    @SerializedName("interaction") val interaction: ChatBotAnalyticsInteraction,
    @SerializedName("events") val events: ChatBotAnalyticsEvent,
    @SerializedName("conversation") val conversation: ChatBotAnalyticsConversation? = null
) : Serializable
