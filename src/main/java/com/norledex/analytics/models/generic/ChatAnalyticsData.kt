/*
 * Carries one id, written by Gson under the uppercase key "ID".
 */
package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChatAnalyticsData : Serializable {
    @SerializedName("ID")
    var id = ""
}
