/*
 * Wraps a single required interaction for a native interaction action.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotNativeInteractionActionData(
    @SerializedName("interaction") val interaction: ChatBotAnalyticsInteraction
) : Serializable
