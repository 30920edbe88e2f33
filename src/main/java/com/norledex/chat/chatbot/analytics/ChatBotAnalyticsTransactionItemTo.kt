/*
 * Carries the target holding of an analytics transaction item, null when unset.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsTransactionItemTo(
    @SerializedName("holding") val holding: String? = null,
) : Serializable
