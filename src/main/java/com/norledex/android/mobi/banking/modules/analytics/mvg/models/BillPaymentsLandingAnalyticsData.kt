/*
 * Holds Gson-mapped analytics entries for a bill payments landing page state and an autopay
 * action.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields are lateinit, so reading one that the JSON did not supply throws
 * UninitializedPropertyAccessException instead of returning null.
 */
class BillPaymentsLandingAnalyticsData : Serializable {

    //region properties
    @SerializedName("state_bill-payments_landing-page")
    lateinit var landingPageState: TrackStateAnalyticsData

    @SerializedName("action_bill-payment_autopay")
    lateinit var autoPayAction: TrackActionAnalyticsData
    //endregion

}
