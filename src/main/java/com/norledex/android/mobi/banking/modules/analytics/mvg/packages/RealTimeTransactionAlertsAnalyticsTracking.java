/*
 * Sends analytics for the real-time transaction alerts onboarding. It covers the details and
 * confirmation page states, the no-thanks, remind-later and status actions, and two injection
 * entries. Templates are parsed from a raw resource in the constructor and again on reset.
 * Confirmation and status names are built at call time by prefixing the caller's value and
 * formatting the result, and are written into the template objects themselves.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RealTimeTransactionAlertsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RealTimeTransactionAlertsAnalyticsData;

/**
 * This class contains the methods to track app actions and page states related to real-time transaction alerts.
 * Analytics data is loaded from a raw resource.
 */
public class RealTimeTransactionAlertsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RealTimeTransactionAlertsAnalytics {


    /**
     * Both prefixes are assigned once in the constructor; they begin the status action name and
     * the confirmation page name.
     */
    public final String realTimeAlertsPrefix;
    public final String confirmationPrefix;
    public RealTimeTransactionAlertsAnalyticsData analyticsData;

    // Constructor

    public RealTimeTransactionAlertsAnalyticsTracking() {
        realTimeAlertsPrefix = "alerts:real-time-transaction:";
        confirmationPrefix = "confirmation:";
        analyticsData = createAnalyticsData(R.raw.analytics_onboarding_real_time_transaction_alerts, RealTimeTransactionAlertsAnalyticsData.class);
    }

    // Methods

    @Override
    public void resetGlobalTrackStateData(String pageAnalyticsDataName, int appEntryType, String proceedingActionOrCampaignCode) {
        super.resetGlobalTrackStateData(pageAnalyticsDataName, appEntryType, proceedingActionOrCampaignCode);
        // Reloading discards page and interaction names overwritten by earlier confirmation and
        // status calls.
        analyticsData = createAnalyticsData(R.raw.analytics_onboarding_real_time_transaction_alerts, RealTimeTransactionAlertsAnalyticsData.class);
    }

    @Override
    public void trackRealTimeTransactionAlertsConfirmationSettingsInjection() {
        // Injection methods only stage interaction data, with the flag true, and call neither
        // trackAction nor trackState.
        addInteractionDataToMap(analyticsData.getRealTimeTransactionAlertsConfirmationSettingsInjection().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackRealTimeTransactionAlertsConfirmationState(String verificationAction) {
        // There is no null check here, so the confirmation template must exist in the resource.
        TrackStateAnalyticsData currentState = analyticsData.getRealTimeTransactionAlertsConfirmation();

        addEventsDataToMap(currentState.getEvents());
        addFormDataToMap(currentState.getForm());

        PageAnalyticsData pageAnalyticsData = currentState.getPage();
        // For example, verificationAction "activated" gives "confirmation:activated" before
        // formatting. This overwrites the template's page name until the next reset.
        pageAnalyticsData.setName(getFormattedAnalyticsString(confirmationPrefix + verificationAction));
        addPageDataToMap(pageAnalyticsData);
        trackState();
    }

    @Override
    public void trackRealTimeTransactionAlertsDetailsState() {
        TrackStateAnalyticsData currentState = analyticsData.getRealTimeTransactionAlertsDetails();

        addEventsDataToMap(currentState.getEvents());
        addFormDataToMap(currentState.getForm());
        addPageDataToMap(currentState.getPage());
        trackState();
    }

    @Override
    public void trackRealTimeTransactionAlertsNoThanksAction() {
        addInteractionDataToMap(analyticsData.getRealTimeTransactionAlertsNoThanksAction().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRealTimeTransactionAlertsRemindLaterAction() {
        addInteractionDataToMap(analyticsData.getRealTimeTransactionAlertsRemindLaterAction().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRealTimeTransactionAlertsStatusAction(String activatedOrOptOut) {
        // The local variable shadows the field, so the field is reached through
        // this.analyticsData.
        InteractionAnalyticsData analyticsData = this.analyticsData.getRealTimeTransactionAlertsStatusAction().getInteractionAnalyticsData();

        // For example, "opt-out" gives "alerts:real-time-transaction:opt-out" before formatting,
        // stored into the template's interaction name.
        analyticsData.setName(getFormattedAnalyticsString(realTimeAlertsPrefix + activatedOrOptOut));

        addInteractionDataToMap(analyticsData, false);
        trackAction();
    }

    @Override
    public void trackRealTimeTransactionCustomizeAlertInjection() {
        addInteractionDataToMap(analyticsData.getRealTimeTransactionAlertsCustomizeAlertInjection().getInteractionAnalyticsData(), true);
    }

}
