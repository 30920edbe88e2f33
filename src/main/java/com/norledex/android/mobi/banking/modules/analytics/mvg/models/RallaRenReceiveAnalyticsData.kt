/*
 * Maps the receive-money flow's screen-state keys onto TrackStateAnalyticsData fields through
 * Gson, covering both the accept path and the decline path.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RallaRenReceiveAnalyticsData: Serializable {
    @SerializedName("state_rallaren_receive-money_landing-page")
    lateinit var receiveMoneyLandingPage: TrackStateAnalyticsData

    /**
     * Only the landing page key carries the rallaren prefix. The details, verification and
     * confirmation keys use the etransfers names instead, so each string must match the JSON
     * exactly.
     */
    @SerializedName("state_receive-etransfers_details")
    lateinit var receiveMoneyDetails: TrackStateAnalyticsData

    @SerializedName("state_receive-etransfers_verification")
    lateinit var receiveMoneyVerification: TrackStateAnalyticsData

    @SerializedName("state_receive-etransfers_confirmation")
    lateinit var receiveMoneyConfirmation: TrackStateAnalyticsData

    @SerializedName("state_decline-etransfers_details")
    lateinit var receiveMoneyDeclineMessage: TrackStateAnalyticsData

    @SerializedName("state_decline-etransfers_verification")
    lateinit var receiveMoneyDeclineVerification: TrackStateAnalyticsData

    @SerializedName("state_decline-etransfers_confirmation")
    lateinit var receiveMoneyDeclineConfirmation: TrackStateAnalyticsData
}
