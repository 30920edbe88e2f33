/*
 * Holds the Gson-bound analytics payloads for the send-money flow: details, verification and
 * confirmation states, an exit pop-up state and an exit action. Each one stays null until its key
 * is found in the JSON.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The exit pop-up key reads send-transfers rather than send-etransfers. Gson matches it only
 * against that exact string, so keep it in step with the JSON.
 */
class RallarenSendMoneyAnalyticsData : Serializable {

    //State
    @SerializedName("state_send-etransfers_details")
    var rallaRenSendMoneyDetailsState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_send-etransfers_verification")
    var rallaRenSendMoneyVerificationState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_send-etransfers_confirmation")
    var rallaRenSendMoneyConfirmationState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_send-transfers_exit_pop-up")
    var rallaRenSendMoneyExitPopupState: TrackStateAnalyticsData? = null

    //Action
    @SerializedName("action_send-etransfers_exit")
    var rallaRenSendMoneyExitAction : TrackActionAnalyticsData? = null

}
