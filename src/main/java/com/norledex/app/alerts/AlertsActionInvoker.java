/*
 * Turns an activity and an action number into a no-argument callback, so that one class can stand
 * for every alerts screen action; invoke runs the matching activity method.
 */
package com.norledex.app.alerts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callbacks that AlertsNavContent hands to SetupNavGraph, one per action, in the order of its
 * parameters from launchBalanceAlerts (4) on; action 2 gives the subtopic analytics title.
 */
public final class AlertsActionInvoker implements Function0 {
    public final AlertsActivity activity;
    public final int action;

    public AlertsActionInvoker(AlertsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Actions 0 to 9 each map to one method; 10, and any other number, falls to the default,
        // which logs marketing preferences.
        switch (action) {
            case 0:
                activity.logSelectedSubtopic();
                break;
            case 1:
                activity.logSelectedDeliveryChannel();
                break;
            case 2:
                // This is the only case with a real result, which goes back to the caller; every
                // other case returns Unit.
                return activity.getMarketingPreferencesViewModel().getAnalyticsConstantForSubtopics();
            case 3:
                activity.onBackArrowPressed();
                break;
            case 4:
                activity.launchBalanceAlerts();
                break;
            case 5:
                activity.launchDigitalPrivacyPreferences();
                break;
            case 6:
                activity.navigateToContactInfoUpdatePage();
                break;
            case 7:
                activity.navigateToDeviceSettings();
                break;
            case 8:
                activity.logManageMyAlerts();
                break;
            case 9:
                activity.logBalanceAlerts();
                break;
            default:
                activity.logMarketingPreferences();
                break;
        }
        return Unit.INSTANCE;
    }
}
