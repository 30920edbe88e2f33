/*
 * Holds a link and an error flag, bound by Gson to keys of the same names, and is Java
 * Serializable.
 */
package com.norledex.chat.chatbot.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedirectModel(
    @SerializedName("link") val link: String,
    @SerializedName("error") val error: Boolean = false,
) : Serializable
