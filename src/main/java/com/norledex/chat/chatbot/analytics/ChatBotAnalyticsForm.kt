/*
 * Gson-serializable form details for chatbot analytics: a name, a step name and a unique ID, all
 * optional.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsForm(
    @SerializedName("name") val name: String? = null,
    @SerializedName("stepName") val stepName: String? = null,
    @SerializedName("uniqueID") val uniqueID: String? = null
) : Serializable
