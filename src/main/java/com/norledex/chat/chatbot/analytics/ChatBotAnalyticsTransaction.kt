/*
 * Chatbot analytics transaction: an id serialized under the Gson key "ID", and items that are
 * empty when not given.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsTransaction(
    @SerializedName("ID") val id: String? = null,
    @SerializedName("items") val items: List<ChatBotAnalyticsTransactionItem> = emptyList()
) : Serializable
