/*
 * Wraps a conversion event name, read and written by Gson under "eventname".
 */
package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConversionAnalyticsData(
    @SerializedName("eventname")
    var conversionEventName:String = ""
):Serializable
