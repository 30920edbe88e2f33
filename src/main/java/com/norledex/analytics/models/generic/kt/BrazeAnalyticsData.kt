/*
 * Carries three optional strings describing an analytics event, all null until set.
 */
package com.norledex.analytics.models.generic.kt

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson writes activityName under the key activityname; every field stays mutable, and the class is
 * java Serializable.
 */
@StabilityInferred(parameters = 0)
data class BrazeAnalyticsData(
    @SerializedName("activityname")
    var activityName: String? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("type")
    var type: String? = null
) : Serializable
