/*
 * Carries a consent template and its groups as one string, passed between Android components as a
 * Parcelable.
 */
package com.norledex.analytics.models.generic.kt

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from these constructor properties; Gson uses the same names as
 * keys.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class ConsentAnalyticsData(
    @SerializedName("template")
    var template: String? = null,

    @SerializedName("groups")
    var groups: String? = null
) : Parcelable
