package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instance of Serializable which contains all the analytics fields for the rallaren module.
 *
 */
internal class RallaRenAnalyticsData : Serializable {
    /**
     * Represents the analytics data for the state when action or interaction occurs on the rallaRen Landing Page.
     */
    @SerializedName("state_etransfers_landing-page")
    lateinit var emtLandingPageState: TrackStateAnalyticsData

    /**
     * Represents the analytics data for the state when there is no eligible account for rallaren
     */
    @SerializedName("state_etransfers_landing-page_ineligible")
    lateinit var emtLandingNoEligibleAccount: TrackStateAnalyticsData

    /**
     * Represents the analytics data for the action and interaction when the user
     * clicks the schedule button or clicks on the clock icon
     */
    @SerializedName("action_schedule")
    internal lateinit var rallarenSchedule: TrackActionAnalyticsData

    /**
     * Represents the analytics data for the state when user visits rallaRen Autodeposit summary
     * Page on clicking 'Setting icon'
     */
    @SerializedName("state_etransfers_settings_hub")
    internal lateinit var emtAutodepositSettingHubState: TrackStateAnalyticsData

    /**
     * Represents the analytics data for the state when user clicks on status link/icon
     * and a popup is displayed with Maybe Later and enable now link
     */
    @SerializedName("state_etransfers_autodeposit_popup")
    lateinit var emtAutodepositPopupState: TrackStateAnalyticsData


    /**
     * Represents analytics data for state when user navigates to terms and conditions
     */
    @SerializedName("state_etransfers_terms-and-conditions")
    internal lateinit var emtTermsAndConditionState: TrackStateAnalyticsData

    /**
     * Represents the analytics data for the action when user clicks on maybe later button in popup
     */
    @SerializedName("action_autodeposit-disabled_popup_maybe-later")
    internal lateinit var emtAutodepositActionMayBeLater: TrackActionAnalyticsData
    /**
     * Represents the analytics data for the action when user clicks on enable now button in popup
     */
    @SerializedName("action_autodeposit-disabled_popup_enable-now")
    internal lateinit var emtAutodepositActionEnableNow: TrackActionAnalyticsData

    /**
     * Represents the analytics data for the action when user perform dynamic limit checks to complete the rallaRen
     */
    @SerializedName("action_spending-limits")
    internal lateinit var rallarenDynamicLimitCheck: TrackActionAnalyticsData
    /**
     * Represents the analytics data for the action when push notifications is disabled
     */
    @SerializedName("action_register-push")
    internal lateinit var emtOtvcActionRegister: TrackActionAnalyticsData
    /**
     * Represents the analytics data for the state when user is not enrolled
     */
    @SerializedName("state_not-enrolled")
    internal lateinit var emtOtvcNotEnrolled: TrackStateAnalyticsData
    /**
     * Represents the analytics data for the state when push notifications are disabled
     */
    @SerializedName("state_push-error")
    internal lateinit var emtOtvcDisabledError: TrackStateAnalyticsData
    /**
     * Represents the analytics data for the clauses injection on the rallaRen transaction history.
     */
    @SerializedName("injection_etransfers_transaction-history")
    internal lateinit var emtTransactionHistoryInjection: TrackInjectionAnalyticsData
    /**
     * Represents the analytics data for the clauses injection when user is on Last Sent Transfers on Transfer Landing page
     */
    @SerializedName("injection_etransfers_stop-transfer")
    internal lateinit var emtStopTransferInjection: TrackInjectionAnalyticsData
}
