/*
 * Gson fills this model with the tracking records for the insights and digital money management
 * screens, one property per SerializedName key. Each key's prefix fixes its type: injection_ keys
 * hold TrackInjectionAnalyticsData, state_ keys TrackStateAnalyticsData and action_ keys
 * TrackActionAnalyticsData. Every property starts null and stays so when its key is absent, and
 * because the class is Serializable, any non-null record must itself be serializable when the
 * object is written.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data model for the analytics for insights and digital money management events.
 */
@Suppress("PropertyName")
class WelviLiaAnalyticsData : Serializable {

    /**
     * Despite the name, this key is the insights hub injection, not a settings one.
     */
    @SerializedName("injection_cibc-insights-hub")
    var insightsSettingsInjection: TrackInjectionAnalyticsData? = null

    @SerializedName("injection_digital-money-management-hub")
    var digitalMoneyManagementInsightsSettingsInjection: TrackInjectionAnalyticsData? = null

    @SerializedName("state_cibc-insights-settings")
    var insightsSettingsState: TrackStateAnalyticsData? = null

    @SerializedName("state_digital-money-management-settings")
    var digitalMoneyManagementInsightsSettingsState: TrackStateAnalyticsData? = null

    /**
     * Tracked as a state record for an insight click, not as an action.
     */
    @SerializedName("state_cibc-insights-insight-click")
    var clickState: TrackStateAnalyticsData? = null

    @SerializedName("action_cibc-insights_getting-things-ready_alerts_on")
    var gettingThingsReadyInsightAlertsOnAction: TrackActionAnalyticsData? = null

    @SerializedName("action_cibc-insights_getting-things-ready_alerts_off")
    var gettingThingsReadyInsightAlertsOffAction: TrackActionAnalyticsData? = null

    /**
     * Quick-link tap record; the bare name gives no hint of its action_ key.
     */
    @SerializedName("action_insights_quick-link")
    var insights: TrackActionAnalyticsData? = null

    @SerializedName("state_cibc-insights-outofdateapp")
    var ctaOutOfDateAppState: TrackStateAnalyticsData? = null

    @SerializedName("injection_cibc-insights-settings_insights-hub_manage-my-alerts")
    var settingsManageInsightAlertsInjection: TrackInjectionAnalyticsData? = null

    @SerializedName("injection_settings_cibc-insights")
    var settingsGuidedTourInjection: TrackInjectionAnalyticsData? = null

    /**
     * Named as a state but typed and keyed as an action, so tracking code must treat it as a tap
     * record.
     */
    @SerializedName("action_cibc-insights-legal-disclaimer")
    var legalDisclaimerState: TrackActionAnalyticsData? = null

    @SerializedName("state_cibc-insights_settings_insights-hub")
    var settingsInsightsHubState: TrackStateAnalyticsData? = null

    @SerializedName("action_cibc-insights-settings_insights-hub_about-insights")
    var settingsAboutInsightsAction: TrackActionAnalyticsData? = null

    @SerializedName("injection_cibc-insights-settings_insights-hub_settings")
    var settingsInsightsHubInjection: TrackInjectionAnalyticsData? = null

    @SerializedName("state_cibc-insights-opt-out_details")
    var optOutDetailsState: TrackStateAnalyticsData? = null

    /**
     * The opt-in details key joins details with a hyphen, while the opt-out key above uses an
     * underscore; Gson matches keys exactly.
     */
    @SerializedName("state_cibc-insights-opt-in-details")
    var optInDetailsState: TrackStateAnalyticsData? = null

    @SerializedName("state_cibc-insights-sign-up_pop-up")
    var signUpPopUpState: TrackStateAnalyticsData? = null

    @SerializedName("state_cibc-insights-opt-in_getting-things-ready")
    var optInGettingThingsReadyState: TrackStateAnalyticsData? = null

    @SerializedName("injection_cibc-insights_sign-up_proceed")
    var signUpProceedInjection: TrackInjectionAnalyticsData? = null

    @SerializedName("state_cibc-insights-opt-in_confirmation")
    var optInConfirmationState: TrackStateAnalyticsData? = null

    @SerializedName("state_cibc-insights-opt-out_confirmation")
    var optOutConfirmationState: TrackStateAnalyticsData? = null

    /**
     * Only the first guided-tour step carries confirmation in its key; steps two and three drop
     * it, though the property names keep it.
     */
    @SerializedName("state_cibc-insights-opt-in_confirmation_guided-tour1")
    var optInConfirmationGuidedTour1State: TrackStateAnalyticsData? = null

    @SerializedName("state_cibc-insights-opt-in_guided-tour2")
    var optInConfirmationGuidedTour2State: TrackStateAnalyticsData? = null

    @SerializedName("state_cibc-insights-opt-in_guided-tour3")
    var optInConfirmationGuidedTour3State: TrackStateAnalyticsData? = null

    /**
     * From here down the digital money management flow mirrors the insights sign-up and opt-out
     * keys, but its proceed step is an action record rather than an injection.
     */
    @SerializedName("state_digital-money-management_sign-up_pop-up")
    var digitalMoneyManagementSignUpPopUpState: TrackStateAnalyticsData? = null

    @SerializedName("action_digital-money-management_sign-up_proceed")
    var digitalMoneyManagementSignUpProceedAction: TrackActionAnalyticsData? = null

    @SerializedName("state_digital-money-management-opt-out_details")
    var digitalMoneyManagementOptOutDetailsState: TrackStateAnalyticsData? = null

    @SerializedName("state_digital-money-management-opt-out_confirmation")
    var digitalMoneyManagementOptOutConfirmationState: TrackStateAnalyticsData? = null
}
