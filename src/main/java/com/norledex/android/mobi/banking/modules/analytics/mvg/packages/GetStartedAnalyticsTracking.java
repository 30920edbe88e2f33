/*
 * Tracks the get-started screen. trackGetStartedState reports the template's page entry with
 * trackState. trackGetStartedAction records a button name supplied by the caller and reports it
 * with trackAction. The template comes from AnalyticsDataFactory and is recreated on each reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.GetStartedAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.GetStartedAnalyticsData;

public class GetStartedAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements GetStartedAnalytics {
    public GetStartedAnalyticsData analyticsData = AnalyticsDataFactory.createGetStartedAnalyticsData();

    @Override
    public void resetGlobalTrackStateData(String pageId, int titleId, String productOwnerCode) {
        super.resetGlobalTrackStateData(pageId, titleId, productOwnerCode);
        analyticsData = AnalyticsDataFactory.createGetStartedAnalyticsData();
    }

    @Override
    public void trackGetStartedState() {
        addPageDataToMap(analyticsData.getGetStarted().getPage());
        trackState();
    }

    @Override
    public void trackGetStartedAction(String name) {
        // The name is written into the shared template, so it stays there until the next reset
        // rebuilds the template. Only the name string is then passed to addInteractionDataToMap.
        analyticsData.getGetStartedAction().getInteractionAnalyticsData().setName(name);
        addInteractionDataToMap(analyticsData.getGetStartedAction().getInteractionAnalyticsData().getName());
        trackAction();
    }

}
