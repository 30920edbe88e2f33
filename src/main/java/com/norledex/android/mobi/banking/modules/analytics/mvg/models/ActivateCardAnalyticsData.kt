/*
 * Holds Gson-mapped analytics entries for a card activation flow: two state entries and one
 * injection entry. Each is nullable and stays null when its key is missing from the JSON.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActivateCardAnalyticsData : Serializable {

    //region properties
    @SerializedName("state_activate-card-confirmation")
    var confirmation: TrackStateAnalyticsData? = null

    @SerializedName("state_activate-card-details")
    var details: TrackStateAnalyticsData? = null

    @SerializedName("injection_activate-card")
    var activateCardManageMyCardInjectionAnalyticsData: TrackInjectionAnalyticsData? = null
    //endregion

}
