/*
 * Nests an optional TrackActionAnalyticsData under a single Gson key, left null when none is
 * passed.
 */
package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FastAppCloseAnalyticsData(
    @SerializedName("action_fast-app-redirect_close")
    val cRTexAnalyticsData: TrackActionAnalyticsData? = null
):Serializable
