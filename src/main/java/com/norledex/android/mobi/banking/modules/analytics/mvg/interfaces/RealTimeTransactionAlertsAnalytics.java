/*
 * Declares void tracking calls for the real-time transaction alerts details screen, its responses
 * and its confirmation.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface RealTimeTransactionAlertsAnalytics {

    void trackRealTimeTransactionAlertsDetailsState();

    /**
     * The on/off status arrives as a String rather than a boolean, as does onOrOff in the
     * confirmation state below.
     */
    void trackRealTimeTransactionAlertsStatusAction(String isOn);

    void trackRealTimeTransactionAlertsNoThanksAction();
    void trackRealTimeTransactionAlertsRemindLaterAction();

    void trackRealTimeTransactionAlertsConfirmationState(String onOrOff);
    void trackRealTimeTransactionAlertsConfirmationSettingsInjection();
    void trackRealTimeTransactionCustomizeAlertInjection(); // We don't report the account selected
}
