/*
 * Maps the dividend Visa cash-back redemption keys of a Gson-parsed JSON object onto four
 * screen-state payloads and one cancel-click action payload. These properties have public setters,
 * so any caller can overwrite or clear a payload after parsing. Each one defaults to null and
 * stays null when its key is missing.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class RedeemCashBackAnalyticsData: Serializable {

    @SerializedName("state_dividend_visa_details")
    var redeemCashBackStateDividendVisaDetails: TrackStateAnalyticsData? = null


    @SerializedName("state_dividend_visa_verification")
    var redeemCashBackStateDividendVisaVerification: TrackStateAnalyticsData? = null


    @SerializedName("state_dividend_visa_confirmation")
    var redeemCashBackStateDividendVisaConfirmation: TrackStateAnalyticsData? = null


    @SerializedName("state_dividend_visa_cancel")
    var redeemCashBackStateDividendVisaCancel: TrackStateAnalyticsData? = null


    @SerializedName("action_dividend_visa_cancel_click")
    var redeemCashBackActionDividendVisaCancelClick: TrackActionAnalyticsData? = null

}
