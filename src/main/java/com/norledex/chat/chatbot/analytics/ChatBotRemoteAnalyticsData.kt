/*
 * Wraps a single required conversation as remote analytics data.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotRemoteAnalyticsData(
    @SerializedName("conversation") val conversation: ChatBotAnalyticsConversation
) : Serializable
