/*
 * Records analytics for the privacy and legal screen and the links on it. The screen state adds
 * only page data before trackState. Each link method adds one section's interaction data with the
 * flag false and then calls trackAction. All sections come from privacyAndLegalAnalyticsData,
 * which is replaced with a new factory result on resetGlobalTrackStateData.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.PrivacyAndLegalAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.PrivacyAndLegalAnalyticsData;

/**
 * @see PrivacyAndLegalAnalytics
 */
public class PrivacyAndLegalAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements PrivacyAndLegalAnalytics {

    public PrivacyAndLegalAnalyticsData privacyAndLegalAnalyticsData = AnalyticsDataFactory.createPrivacyAndLegalAnalyticsData();

    /**
     * Runs the base reset first, then rebuilds the data so later calls read the factory's values
     * again.
     */
    @Override
    public void resetGlobalTrackStateData(String hierarchy, int activityDepth, String activityName) {
        super.resetGlobalTrackStateData(hierarchy, activityDepth, activityName);
        privacyAndLegalAnalyticsData = AnalyticsDataFactory.createPrivacyAndLegalAnalyticsData();
    }

    /**
     * Only page data is added for this screen; no events or form data are added.
     */
    @Override
    public void trackPrivacyAndLegalState() {
        addPageDataToMap(privacyAndLegalAnalyticsData.getPrivacyAndLegalState().getPage());
        trackState();
    }

    /**
     * The privacy link is tracked with the PrivacyAtAGlance section.
     */
    @Override
    public void trackPrivacyAndLegalPrivacyLinkAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getPrivacyAtAGlance().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * The ad choices link is tracked with the FullDetails section, not a section named after ad
     * choices.
     */
    @Override
    public void trackPrivacyAndLegalAdChoicesLinkAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getFullDetails().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackPrivacyAndLegalCookiePolicyLinkAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getCookiePolicy().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * The accessibility link uses its own section, following the same add-then-trackAction order.
     */
    @Override
    public void trackAccessibilityLinkAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getAccessibility().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackPrivacyAndLegalLinkLegalAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getLegal().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * The consent preference center tap uses the CmpPreferenceCenter section.
     */
    @Override
    public void trackPrivacyAndLegalCmpPreferenceCenterAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getCmpPreferenceCenter().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackPrivacyAndSecurityLinkAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getPrivacyAndSecurity().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * The electronic access agreement link follows the same order as the other links.
     */
    @Override
    public void trackElectronicAccessAgreementLinkAction() {
        addInteractionDataToMap(privacyAndLegalAnalyticsData.getElectronicAccessAgreement().getInteractionAnalyticsData(), false);
        trackAction();
    }

}
