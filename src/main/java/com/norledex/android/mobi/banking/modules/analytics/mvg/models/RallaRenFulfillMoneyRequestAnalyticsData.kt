/*
 * Holds one TrackStateAnalyticsData per screen state of the fulfil-money-request flow: the accept
 * path, the decline path, and adding the requestor as a contact. Gson fills each field from the
 * analytics JSON entry whose key matches its SerializedName, and the class is Serializable so the
 * whole set can be passed along as one object.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RallaRenFulfillMoneyRequestAnalyticsData: Serializable {
    /**
     * Gson sets lateinit fields by reflection, so a key missing from the JSON leaves its field
     * unset, and reading that field then throws UninitializedPropertyAccessException.
     */
    @SerializedName("state_rallaren_fulfill-money-request_landing-page")
    lateinit var rallarenFulfillLandingPage: TrackStateAnalyticsData

    @SerializedName("state_rallaren_fulfill-money-request_details")
    lateinit var rallarenFulfillAcceptDetails: TrackStateAnalyticsData

    @SerializedName("state_rallaren_fulfill-money-request_verification")
    lateinit var rallarenFulfillAcceptVerification: TrackStateAnalyticsData

    @SerializedName("state_rallaren_fulfill-money-request_confirmation")
    lateinit var rallarenFulfillAcceptConfirmation: TrackStateAnalyticsData

    @SerializedName("state_rallaren_fulfill-request-decline_confirmation")
    lateinit var rallarenFulfillDeclineConfirmation: TrackStateAnalyticsData

    @SerializedName("state_rallaren_fulfill-request-decline_details")
    lateinit var rallarenFulfillDeclineDetails: TrackStateAnalyticsData

    @SerializedName("state_rallaren_fulfill-request-decline_verification")
    lateinit var rallarenFulfillDeclineVerification: TrackStateAnalyticsData

    @SerializedName("state_rallaren_fulfill-request_add-requestor-to-contact")
    lateinit var rallarenFulfillAddContact: TrackStateAnalyticsData
}
