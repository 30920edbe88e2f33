/*
 * Holds Gson-mapped analytics actions for the view, skip and cancel keys of a signout screen.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The fields are read-only vals defaulting to null, so values arrive only through reflective
 * deserialization, and a missing key leaves its field null.
 */
class CamlrCdccAnalyticsData : Serializable {

    @SerializedName("action_camlr-signout_view")
    val camlrSignoutView: TrackActionAnalyticsData? = null

    @SerializedName("action_camlr-signout_skip")
    val camlrSignoutSkip: TrackActionAnalyticsData? = null

    @SerializedName("action_camlr-signout_cancel")
    val camlrSignoutCancel: TrackActionAnalyticsData? = null
}
