/*
 * One transaction item for chatbot analytics, made of optional Gson fields: from and to objects
 * plus the fee, amount, units, frequency and an external flag, all held as strings.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAnalyticsTransactionItem(
    @SerializedName("from") val from: ChatBotAnalyticsTransactionItemFrom? = null,
    @SerializedName("to") val to: ChatBotAnalyticsTransactionItemTo? = null,
    @SerializedName("serviceFee") val serviceFee: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("units") val units: String? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("isExternal") val isExternal: String? = null
) : Serializable
