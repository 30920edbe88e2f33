/*
 * Reports the settings-and-legal screen view and its clear-all-data tap, reading entries from a
 * SettingsAnalyticsData object that AnalyticsDataFactory builds in the constructor and again in
 * resetGlobalTrackStateData after the parent reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.SettingsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SettingsAnalyticsData;

/**
 * It contains all methods to trigger Settings & Legal analytics prepared in a same way as Settings & Legal MVG.
 */
public class SettingsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements SettingsAnalytics {

    public SettingsAnalyticsData settingsData;

    public SettingsAnalyticsTracking() {
        // Built here so both track methods work before the first reset.
        settingsData = AnalyticsDataFactory.createSettingsAndLegalAnalyticsData();
    }

    @Override
    public void resetGlobalTrackStateData(String pageName, int requestType, String screenName) {
        super.resetGlobalTrackStateData(pageName, requestType, screenName);
        settingsData = AnalyticsDataFactory.createSettingsAndLegalAnalyticsData();
    }

    /**
     * S&L - Clear All Data Action
     */
    @Override
    public void trackSettingsAndLegalClearAllDataAction() {
        // Sent at once: interaction data is added with flag false and trackAction follows.
        addInteractionDataToMap(settingsData.getClearAllData().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * S&L - Settings & Legal State
     */
    @Override
    public void trackSettingsAndLegalState() {
        // Only page data is added before trackState.
        addPageDataToMap(settingsData.getSettingsAndLegalState().getPage());
        trackState();
    }
}
