/*
 * Holds the interaction name that Gson writes under the key "name" in chatbot analytics payloads.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsInteraction(
    @SerializedName("name") val name: String? = null
) : Serializable
