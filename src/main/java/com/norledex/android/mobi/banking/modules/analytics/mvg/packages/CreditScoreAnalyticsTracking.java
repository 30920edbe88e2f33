/*
 * Records analytics for the credit score consent flow: a consent page state, an agree action and a
 * cancel interaction. The model comes from AnalyticsDataFactory and is rebuilt after each base
 * reset. No method checks its entries for null, so the model must define content, agree and
 * cancel.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.CreditScoreAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CreditScoreAnalyticsData;

public class CreditScoreAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements CreditScoreAnalytics {
    
    public CreditScoreAnalyticsData creditScoreData;
    
    public CreditScoreAnalyticsTracking() {
        creditScoreData = AnalyticsDataFactory.createCreditScoreAnalyticsData();
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        creditScoreData = AnalyticsDataFactory.createCreditScoreAnalyticsData();
    }
    
    @Override
    public void trackCreditScoreConsentState() {
        // Only page data is staged for the consent screen before trackState.
        addPageDataToMap(creditScoreData.getContent().getPage());
        trackState();
    }
    
    @Override
    public void trackCreditScoreConsentAction() {
        // Agree passes false, the flag the action trackers use, then calls trackAction.
        addInteractionDataToMap(creditScoreData.getAgree().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackCreditScoreInjection() {
        // Cancel is staged with the injection flag true yet is still followed by trackAction,
        // unlike the consolidated-accounts injections, which only stage data.
        addInteractionDataToMap(creditScoreData.getCancel().getInteractionAnalyticsData(), true);
        trackAction();
    }
}
