/*
 * Records analytics for the three delete-payee screens: details, verification and confirmation.
 * The model from AnalyticsDataFactory is built at construction and rebuilt after each base reset.
 * Verification and confirmation stage events, form and page data before trackState; details stages
 * page data only. Entries are used without null checks, so the model must define all three.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.DeletePayeeAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeletePayeeAnalyticsData;

public class DeletePayeeAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements DeletePayeeAnalytics {
    public DeletePayeeAnalyticsData deletePayeeData;
    
    public DeletePayeeAnalyticsTracking() {
        deletePayeeData = AnalyticsDataFactory.createDeletePayeeAnalyticsData();
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        // Rebuilt after the base reset so the next screen call reads the new model.
        deletePayeeData = AnalyticsDataFactory.createDeletePayeeAnalyticsData();
    }
    
    @Override
    public void trackDeletePayeeConfirmationState() {
        addEventsDataToMap(deletePayeeData.getConfirmation().getEvents());
        addFormDataToMap(deletePayeeData.getConfirmation().getForm());
        addPageDataToMap(deletePayeeData.getConfirmation().getPage());
        trackState();
    }
    
    @Override
    public void trackDeletePayeeDetailsState() {
        // No events or form are staged for details, so only page fields are added before
        // trackState.
        addPageDataToMap(deletePayeeData.getDetails().getPage());
        trackState();
    }
    
    @Override
    public void trackDeletePayeeVerificationState() {
        addEventsDataToMap(deletePayeeData.getVerification().getEvents());
        addFormDataToMap(deletePayeeData.getVerification().getForm());
        addPageDataToMap(deletePayeeData.getVerification().getPage());
        trackState();
    }
}
