/*
 * Nests an optional TrackActionAnalyticsData under one Gson key, null when not passed in.
 */
package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WireTransferAnalyticsData(

    @SerializedName("action_wire-transfer")
    val wireTransferAnalyticsData: TrackActionAnalyticsData? = null

) : Serializable
