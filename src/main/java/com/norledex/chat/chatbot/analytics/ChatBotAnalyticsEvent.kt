/*
 * Gson model of the event flags in a chatbot analytics payload. Each flag is a nullable Boolean
 * that defaults to null, so a key absent from the JSON is told apart from an explicit false. For
 * example, parsing {"pageView":true} yields pageView true and every other flag null. The class
 * implements java.io.Serializable.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsEvent(
    @SerializedName("conversationActionStart") val conversationActionStart: Boolean? = null,
    @SerializedName("conversationComplete") val conversationComplete: Boolean? = null,
    @SerializedName("conversationIntent") val conversationIntent: Boolean? = null,
    @SerializedName("conversationInteraction") val conversationInteraction: Boolean? = null,
    @SerializedName("conversationStart") val conversationStart: Boolean? = null,
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("formStep") val formStep: Boolean? = null,
    @SerializedName("formSubmit") val formSubmit: Boolean? = null,
    @SerializedName("formView") val formView: Boolean? = null,
    @SerializedName("pageView") val pageView: Boolean? = null,
    @SerializedName("siteInteraction") val siteInteraction: Boolean? = null,
    @SerializedName("transactionComplete") val transactionComplete: Boolean? = null,
    @SerializedName("endConversationConfirm") val endConversationConfirm: Boolean? = null,
    @SerializedName("navigationCta") val navigationCta: Boolean? = null
): Serializable
