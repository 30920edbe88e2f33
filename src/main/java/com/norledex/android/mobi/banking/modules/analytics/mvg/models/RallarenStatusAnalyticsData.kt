/*
 * Holds analytics tracking states for the e-transfer flows, one per step, filled from JSON by Gson
 * under the keys given in each SerializedName. Gson sets the fields by reflection, so lateinit
 * does not stop a missing key from leaving a field unset. Reading an unset field then throws
 * UninitializedPropertyAccessException.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every TrackStateAnalyticsData it holds is
 * itself serializable.
 */
class RallarenStatusAnalyticsData : Serializable {
    /**
     * Each key must match the JSON exactly, including its hyphens and underscores, or the field
     * stays unset.
     */
    @SerializedName("state_stop-etransfers_select-account")
    lateinit var stopSelectAccountState: TrackStateAnalyticsData

    @SerializedName("state_stop-etransfers_terms-and-conditions")
    lateinit var stopTermsConditionState: TrackStateAnalyticsData

    @SerializedName("state_stop-etransfers_verification")
    lateinit var stopVerificationState: TrackStateAnalyticsData

    @SerializedName("state_stop-etransfers_confirmation")
    lateinit var stopConfirmationState: TrackStateAnalyticsData

    /**
     * This request-money stop flow has only verification and confirmation keys, with no
     * select-account or terms step.
     */
    @SerializedName("state_etransfers-request-stop_verification")
    lateinit var requestMoneyStopVerificationState: TrackStateAnalyticsData

    @SerializedName("state_etransfers-request-stop_confirmation")
    lateinit var requestMoneyStopConfirmationState: TrackStateAnalyticsData

    /**
     * The readdress and reclaim flows each map three steps: details, verification and
     * confirmation.
     */
    @SerializedName("state_readdress-etransfers_details")
    lateinit var readdressDetailsState: TrackStateAnalyticsData

    @SerializedName("state_readdress-etransfers_verification")
    lateinit var readdressVerificationState: TrackStateAnalyticsData

    @SerializedName("state_readdress-etransfers_confirmation")
    lateinit var readdressConfirmationState: TrackStateAnalyticsData

    @SerializedName("state_reclaim-etransfers_details")
    lateinit var reclaimDetailsState: TrackStateAnalyticsData

    @SerializedName("state_reclaim-etransfers_verification")
    lateinit var reclaimVerificationState: TrackStateAnalyticsData

    @SerializedName("state_reclaim-etransfers_confirmation")
    lateinit var reclaimConfirmationState: TrackStateAnalyticsData

    /**
     * The transaction-history keys are singular "rallaren", unlike the plural "etransfers" keys
     * used elsewhere here.
     */
    @SerializedName("state_rallaren_transaction-history_received")
    lateinit var receivedHistoryState: TrackStateAnalyticsData

    @SerializedName("state_rallaren_transaction-history_requests")
    lateinit var requestHistoryState: TrackStateAnalyticsData

    @SerializedName("state_rallaren_transaction-history_details_send-reminder")
    lateinit var sendReminderState: TrackStateAnalyticsData

    @SerializedName("state_rallaren_transaction-history_transfers")
    lateinit var transferHistoryState: TrackStateAnalyticsData

    /**
     * Unlike the other etransfers keys, this one has no action segment before details.
     */
    @SerializedName("state_etransfers_details")
    lateinit var transferDetailsState: TrackStateAnalyticsData
}
