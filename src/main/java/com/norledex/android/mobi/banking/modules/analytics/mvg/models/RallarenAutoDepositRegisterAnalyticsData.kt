/*
 * Holds nullable TrackStateAnalyticsData for the auto-deposit registration flow, from the
 * registration list through details to confirmation, each read by Gson from its SerializedName key
 * and left null when the key is absent.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RallarenAutoDepositRegisterAnalyticsData: Serializable {
    @SerializedName("state_rallaren_registration_list")
    var rallarenAutoDepositRegisterListState: TrackStateAnalyticsData? = null

    @SerializedName("state_register-auto-deposits_details")
    var rallarenAutoDepositRegisterDetailsState: TrackStateAnalyticsData? = null

    @SerializedName("state_register-auto-deposits_confirmation")
    var rallarenAutoDepositRegisterConfirmationState: TrackStateAnalyticsData? = null
}
