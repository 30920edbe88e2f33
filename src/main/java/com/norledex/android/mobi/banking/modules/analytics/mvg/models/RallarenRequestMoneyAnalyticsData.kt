package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson binds these by the annotation keys, not the property names, so the misspelled
 * rallarenRequestMoneyVerificarionState still loads. A key absent from the JSON leaves its
 * property null, and callers must tolerate that.
 */
class RallarenRequestMoneyAnalyticsData  : Serializable {

    //State
    @SerializedName("state_request-etransfers_details")
    var rallarenRequestMoneyDetailsState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_request-etransfers_verification")
    var rallarenRequestMoneyVerificarionState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_request-etransfers_confirmation")
    var rallarenRequestMoneyConfirmationState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_request-etransfers_exit-popup")
    var rallarenRequestMoneyExitPopupState: TrackStateAnalyticsData? = null

    //Action
    @SerializedName("action_request-etransfers_exit")
    var rallarenRequestMoneyExitAction: TrackActionAnalyticsData? = null

}
