/*
 * Holds the tracking payloads for the real-time transaction alerts onboarding, filled by Gson from
 * a JSON object whose keys match the SerializedName values. The key prefix decides the type: state
 * keys map to TrackStateAnalyticsData, action keys to TrackActionAnalyticsData and injection keys
 * to TrackInjectionAnalyticsData. Every property starts null and stays null when its key is
 * absent, so callers must null-check before tracking.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class RealTimeTransactionAlertsAnalyticsData: Serializable {

    @SerializedName("state_onboarding_real-time-transaction-alerts_confirmation")
    var realTimeTransactionAlertsConfirmation: TrackStateAnalyticsData? = null
        /**
         * The private setter stops outside code from replacing the payload, while Gson writes the
         * backing field by reflection, so parsing still fills it.
         */
        private set

    @SerializedName("action_onboarding_real-time-transaction-alerts_no-thanks")
    var realTimeTransactionAlertsNoThanksAction: TrackActionAnalyticsData? = null
        private set

    @SerializedName("action_onboarding_real-time-transaction-alerts_not-now")
    var realTimeTransactionAlertsRemindLaterAction: TrackActionAnalyticsData? = null
        private set

    @SerializedName("action_onboarding_real-time-transaction-alerts_status")
    var realTimeTransactionAlertsStatusAction: TrackActionAnalyticsData? = null
        private set

    @SerializedName("state_onboarding_real-time-transaction-alerts_details")
    var realTimeTransactionAlertsDetails: TrackStateAnalyticsData? = null
        private set

    @SerializedName("injection_onboarding_real-time-transaction-alerts_confirmation-alert-settings")
    var realTimeTransactionAlertsConfirmationSettingsInjection: TrackInjectionAnalyticsData? = null
        private set

    @SerializedName("injection_onboarding_real-time-transaction-alerts_cusomize-alerts")
    var realTimeTransactionAlertsCustomizeAlertInjection: TrackInjectionAnalyticsData? = null
        private set

}
