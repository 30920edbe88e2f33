/*
 * Declares three argument-free analytics events for the Itc settings screen: its landing state and
 * its save and cancel injections.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface settingsItcAnalytics {

    void trackSettingsItcLandingState();

    void trackSettingsItcSaveInjection();

    void trackSettingsItcCancelInjection();
}
