/*
 * Tracks the VerifyMe sign-on screens with a model built by AnalyticsDataFactory, which is rebuilt
 * after every resetGlobalTrackStateData call. The cancel and learn-more actions stage interaction
 * data with a false flag, then call trackAction. The login and confirmation states stage events,
 * form and page data, then call trackState.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.VerifyMeSignOnAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.VerifyMeSignOnAnalyticsData;

public class VerifyMeSignOnAnalyticsTracking extends GlobalAnalyticsTrackingPackage
        implements VerifyMeSignOnAnalytics {

    public VerifyMeSignOnAnalyticsData verifyMeSignOnAnalyticsData;
    {
        verifyMeSignOnAnalyticsData =
                AnalyticsDataFactory.createVerifyMeSignOnAnalyticsData();
    }

    @Override
    public void resetGlobalTrackStateData(String name, int previousScreenWithChannel, String navigationData) {
        super.resetGlobalTrackStateData(name, previousScreenWithChannel, navigationData);
        // The model is rebuilt after the base reset, so later track calls read a new object from
        // the factory.
        verifyMeSignOnAnalyticsData = AnalyticsDataFactory.createVerifyMeSignOnAnalyticsData();
    }

    @Override
    public void trackVerifyMeSignOnCancelAction() {
        // Only this entry's interaction data is staged before trackAction.
        addInteractionDataToMap(verifyMeSignOnAnalyticsData.getCancel().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackVerifyMeSignOnLearnmoreAction() {
        addInteractionDataToMap(verifyMeSignOnAnalyticsData.getLearnMore().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackVerifyMeSignOnLoginConfirmationState() {
        // Unlike the registration tracker, this class has no null guard, so whatever getEvents and
        // getForm return goes directly to the base add methods.
        addEventsDataToMap(verifyMeSignOnAnalyticsData.getConfirmation().getEvents());
        addFormDataToMap(verifyMeSignOnAnalyticsData.getConfirmation().getForm());
        addPageDataToMap(verifyMeSignOnAnalyticsData.getConfirmation().getPage());
        trackState();
    }

    @Override
    public void trackVerifyMeSignOnLoginState() {
        addEventsDataToMap(verifyMeSignOnAnalyticsData.getLogin().getEvents());
        addFormDataToMap(verifyMeSignOnAnalyticsData.getLogin().getForm());
        addPageDataToMap(verifyMeSignOnAnalyticsData.getLogin().getPage());
        trackState();
    }
}
