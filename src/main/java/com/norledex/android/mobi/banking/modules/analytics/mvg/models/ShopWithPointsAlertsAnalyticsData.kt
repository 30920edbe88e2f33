/*
 * Holds tracking payloads for the shop-with-points alerts onboarding and an eligible-transaction
 * alerts screen, read by Gson from a JSON object. The keys mix hyphen and underscore separators,
 * so each SerializedName value must match the JSON text exactly, or the property stays null.
 * Setters are private, so after parsing only reflection-based writers such as Gson change the
 * values.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ShopWithPointsAlertsAnalyticsData: Serializable {

    @SerializedName("state_onboarding-shop-with-points-alerts-confirmation")
    var shopWithPointsAlertsConfirmation: TrackStateAnalyticsData? = null
        private set

    @SerializedName("action_onboarding_shop-with-points-alerts_no-thanks")
    var shopWithPointsAlertsNoThanksAction: TrackActionAnalyticsData? = null
        private set

    /**
     * Filled from the not-now key, even though the property name says remind later.
     */
    @SerializedName("action_onboarding_shop-with-points-alerts_not-now")
    var shopWithPointsAlertsRemindLaterAction: TrackActionAnalyticsData? = null
        private set

    @SerializedName("action_onboarding-shop-with-points-alerts_status")
    var shopWithPointsAlertsStatusAction: TrackActionAnalyticsData? = null
        private set

    @SerializedName("state_onboarding-shop-with-points-alerts-details")
    var shopWithPointsAlertsDetails: TrackStateAnalyticsData? = null
        private set

    /**
     * This key sits under the alerts-transactions prefix rather than the onboarding prefix used by
     * the other entries.
     */
    @SerializedName("state_alerts-transactions-shop-points-eligible-transaction")
    var shopWithPointsEligibleTransaction: TrackStateAnalyticsData? = null
        private set

    @SerializedName("injection_onboarding_shop-with-points-alerts_confirmation-alert-settings")
    var shopWithPointsAlertsConfirmationSettingsInjection: TrackInjectionAnalyticsData? = null
        private set

    @SerializedName("injection_onboarding_shop-with-points-alerts_customize-alerts")
    var shopWithPointsAlertsCustomizeAlertInjection: TrackInjectionAnalyticsData? = null
        private set

}
