/*
 * Gson model holding one info message's id, under the key "id".
 */
package com.norledex.analytics.models

import com.google.gson.annotations.SerializedName

data class InfoMessageData(
    @SerializedName("id")
    val id: String
)
