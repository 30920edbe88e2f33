/*
 * Records analytics for the apps-and-sites screen through two paths. The state call stages only
 * page data and calls trackState. The action call builds an interaction name from the caller's
 * text and calls trackAction. The model comes from AnalyticsDataFactory and is rebuilt after each
 * base reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.CIBCAppsAndSitesAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CibcAppsAndSitesAnalyticsData;

public class CIBCAppsAndSitesAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements CIBCAppsAndSitesAnalytics {
    
    public CibcAppsAndSitesAnalyticsData cibcAppsAndSitesData;
    
    public CIBCAppsAndSitesAnalyticsTracking() {
        cibcAppsAndSitesData = AnalyticsDataFactory.createCibcAppsAndSitesAnalyticsData();
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        cibcAppsAndSitesData = AnalyticsDataFactory.createCibcAppsAndSitesAnalyticsData();
    }
    
    @Override
    public void trackCibcAppsAndSitesState() {
        addPageDataToMap(cibcAppsAndSitesData.getCibcAppsAndSites().getPage());
        trackState();
    }
    
    @Override
    public void trackCibcAppsAndSitesAction(String action) {
    
        // Lowercased before formatting, so "Open App" becomes "open app"; a null action throws
        // NullPointerException here.
        String formattedActionArg = action.toLowerCase();
        
        // The fixed prefix is joined after formatting, so getFormattedAnalyticsString never sees
        // the prefix, only the lowercased label.
        String formattedActionAnalytics = "cibc-apps-and-sites:" + getFormattedAnalyticsString(formattedActionArg);
        
        addInteractionDataToMap(formattedActionAnalytics);
        trackAction();
    }
}
