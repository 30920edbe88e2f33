/*
 * Declares two parameterless void tracking calls: the settings screen and its clear-all-data
 * action.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface SettingsAnalytics {

    void trackSettingsAndLegalState();

    void trackSettingsAndLegalClearAllDataAction();
}
