/*
 * Holds optional source-side details of an analytics transaction item, serialized by Gson under
 * matching JSON keys.
 */
package com.norledex.chat.chatbot.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so any subset can be set.
 */
data class ChatBotAnalyticsTransactionItemFrom(
    @SerializedName("category") val category: String? = null,
    @SerializedName("subCategory") val subCategory: String? = null,
    @SerializedName("extraSubCategory") val extraSubCategory: String? = null,
    @SerializedName("instance") val instance: String? = null,
    @SerializedName("holding") val holding: String? = null,
    @SerializedName("taxPlan") val taxPlan: String? = null,
    @SerializedName("domicile") val domicile: String? = null,
) : Serializable
