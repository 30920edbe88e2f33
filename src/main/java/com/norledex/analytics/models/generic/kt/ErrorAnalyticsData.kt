/*
 * Holds an error's code, type, field and subtype for analytics; all are private, so callers set
 * them only through the constructor.
 */
package com.norledex.analytics.models.generic.kt

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only code is a var, yet being private it can change only inside this class.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class ErrorAnalyticsData(
    @SerializedName("code")
    private var code: String? = null,

    @SerializedName("type")
    private val type: String? = null,

    @SerializedName("field")
    private val field: String? = null,

    @SerializedName("subtype")
    private val subtype: String? = null
) : Parcelable
