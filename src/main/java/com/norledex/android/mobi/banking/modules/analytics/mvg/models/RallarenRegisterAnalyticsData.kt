/*
 * Holds the Gson-bound screen-state payloads for registration and profile editing. Each property
 * is filled only when its @SerializedName key appears in the JSON and is otherwise null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property here is a state, with no action key. The profile keys use edit-rallaren prefixes
 * rather than register-etransfers.
 */
class RallarenRegisterAnalyticsData : Serializable {

    //State
    @SerializedName("state_register-etransfers_terms")
    var rallarenRegisterTerms: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_register-etransfers_details")
    var rallarenRegisterDetails: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_register-etransfers_confirmation")
    var rallarenRegisterConfirmation: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_edit-rallaren-profile_details")
    var rallarenProfile: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_edit-rallaren-details_confirmation")
    var rallarenProfileConfirmation: TrackStateAnalyticsData? = null
}
