/*
 * Reports the fingerprint/ID settings flow, covering landing, setup details and confirmation, and
 * turn-off verification and confirmation, from a SettingsFingerprintIDAnalyticsData object built
 * by AnalyticsDataFactory. Form screens copy events, form and page data into the inherited maps
 * before trackState, while the landing screen sends page data only. The constructor and
 * resetGlobalTrackStateData each build the object, the reset doing so after the parent reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.SettingsFingerprintIDAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SettingsFingerprintIDAnalyticsData;

/**
 * It contains all methods to trigger Settings Fingerprint/ID analytics prepared in a same way as Settings Fingerprint/ID MVG.
 */
public class SettingsFingerprintIDAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements SettingsFingerprintIDAnalytics {

    /**
     * Read at call time by every track method, so replacing it changes which entries are sent.
     */
    public SettingsFingerprintIDAnalyticsData settingsFingerprintIDData;

    public SettingsFingerprintIDAnalyticsTracking() {
        // Built here so tracking works before the first reset.
        settingsFingerprintIDData = AnalyticsDataFactory.createSettingsFingerprintIDAnalyticsData();
    }

    @Override
    public void resetGlobalTrackStateData(String pageName, int requestType, String screenName) {
        super.resetGlobalTrackStateData(pageName, requestType, screenName);
        // Replaced after the parent reset so later calls read a freshly built object.
        settingsFingerprintIDData = AnalyticsDataFactory.createSettingsFingerprintIDAnalyticsData();
    }

    /**
     * S&L - Fingerprint/ID - Confirmation State
     */
    @Override
    public void trackSettingsFingerprintIDConfirmationState() {
        // Events, form and page all come from the setup-confirmation entry, and trackState sends
        // them together.
        addEventsDataToMap(settingsFingerprintIDData.getSetupConfirmation().getEvents());
        addFormDataToMap(settingsFingerprintIDData.getSetupConfirmation().getForm());
        addPageDataToMap(settingsFingerprintIDData.getSetupConfirmation().getPage());
        trackState();
    }

    /**
     * S&L - Fingerprint/ID - Details State
     */
    @Override
    public void trackSettingsFingerprintIDDetailsState() {
        addEventsDataToMap(settingsFingerprintIDData.getSetupDetails().getEvents());
        addFormDataToMap(settingsFingerprintIDData.getSetupDetails().getForm());
        addPageDataToMap(settingsFingerprintIDData.getSetupDetails().getPage());
        trackState();
    }

    /**
     * S&L - Fingerprint/ID - Landing State
     */
    @Override
    public void trackSettingsFingerprintIDLandingState() {
        // Landing has no form step, so only the page is added.
        addPageDataToMap(settingsFingerprintIDData.getLanding().getPage());
        trackState();
    }

    /**
     * S&L - Fingerprint/ID - TurnOFF - Confirmation State
     */
    @Override
    public void trackSettingsFingerprintIDTurnoffConfirmationState() {
        addEventsDataToMap(settingsFingerprintIDData.getTurnoffConfirmation().getEvents());
        addFormDataToMap(settingsFingerprintIDData.getTurnoffConfirmation().getForm());
        addPageDataToMap(settingsFingerprintIDData.getTurnoffConfirmation().getPage());
        trackState();
    }

    /**
     * S&L - Fingerprint/ID - TurnOFF - Verification State
     */
    @Override
    public void trackSettingsFingerprintIDTurnoffVerificationState() {
        // Same three-part sequence as the setup states, read from the turn-off verification entry.
        addEventsDataToMap(settingsFingerprintIDData.getTurnoffVerification().getEvents());
        addFormDataToMap(settingsFingerprintIDData.getTurnoffVerification().getForm());
        addPageDataToMap(settingsFingerprintIDData.getTurnoffVerification().getPage());
        trackState();
    }
}
