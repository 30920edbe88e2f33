/*
 * Describes a form and its current step for analytics, serialized by Gson under lowercase keys.
 */
package com.norledex.analytics.models.generic.kt

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * stepNumber is a non-null Int that stays 0 when no step is given.
 */
@StabilityInferred(parameters = 0)
data class FormAnalyticsData(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("stepname")
    var stepName: String? = null,

    @SerializedName("stepnumber")
    var stepNumber: Int = 0
) : Serializable
