/*
 * Describes the analytics user with three optional strings.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsUser(
    @SerializedName("ID") val id: String? = null,
    @SerializedName("authState") val authState: String? = null,
    @SerializedName("type") val type: String? = null,
) : Serializable
