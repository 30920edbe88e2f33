/*
 * Reports the ITC settings landing screen and its save and cancel taps using a
 * SettingsItcAnalyticsData object built by AnalyticsDataFactory and rebuilt after the parent reset
 * in resetGlobalTrackStateData.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.settingsItcAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SettingsItcAnalyticsData;

/**
 * It contains all methods to trigger Settings ITC analytics prepared in a same way as Settings ITC MVG.
 */
public class SettingsItcAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements settingsItcAnalytics {

    public SettingsItcAnalyticsData settingsItcData;

    public SettingsItcAnalyticsTracking() {
        // Built here so the track methods work before the first reset.
        settingsItcData = AnalyticsDataFactory.createSettingsItcAnalyticsData();
    }

    @Override
    public void resetGlobalTrackStateData(String pageName, int requestType, String screenName) {
        super.resetGlobalTrackStateData(pageName, requestType, screenName);
        settingsItcData = AnalyticsDataFactory.createSettingsItcAnalyticsData();
    }

    /**
     * Injection S&L - ITC - Cancel
     */
    @Override
    public void trackSettingsItcCancelInjection() {
        // Injection only: interaction data is added with flag true and no trackAction follows, so
        // this method sends nothing by itself.
        addInteractionDataToMap(settingsItcData.getCancel().getInteractionAnalyticsData(), true);
    }

    /**
     * S&L - ITC - Landing State
     */
    @Override
    public void trackSettingsItcLandingState() {
        // Page data only, sent by trackState.
        addPageDataToMap(settingsItcData.getLanding().getPage());
        trackState();
    }

    /**
     * Injection S&L - ITC - Save
     */
    @Override
    public void trackSettingsItcSaveInjection() {
        // Same as the cancel injection, using the save entry.
        addInteractionDataToMap(settingsItcData.getSave().getInteractionAnalyticsData(),  true);
    }
}
