/*
 * Gson model of the conversation fields in a chatbot analytics payload. SerializedName maps JSON
 * keys to properties, for example "ID" to id. Every property defaults to null, so keys missing
 * from the JSON stay null. Because every parameter has a default, the class also gets a
 * no-argument constructor.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsConversation(
    @SerializedName("ID") val id: String? = null,
    @SerializedName("intent") val intent: String? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("interfaceName") val interfaceName: String? = null,
    @SerializedName("interfaceType") val interfaceType: String? = null,
    @SerializedName("interactionName") val interactionName: String? = null,
    @SerializedName("confidenceRating") val confidenceRating: String? = null
): Serializable
