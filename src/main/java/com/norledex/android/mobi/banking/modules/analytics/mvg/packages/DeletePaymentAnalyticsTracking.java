/*
 * Implements DeleteTransactionAnalytics for payments, covering details, verification and
 * confirmation. DeleteTransferAnalyticsTracking implements the same interface and runs the same
 * steps over its own model. Here the model comes from
 * AnalyticsDataFactory.createDeletePaymentAnalyticsData and is rebuilt after each base reset.
 * Verification and confirmation stage events, form and page data before trackState; details stages
 * page data only.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.DeleteTransactionAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeletePaymentAnalyticsData;

public class DeletePaymentAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements DeleteTransactionAnalytics {
    public DeletePaymentAnalyticsData deletePaymentData;
    
    public DeletePaymentAnalyticsTracking() {
        deletePaymentData = AnalyticsDataFactory.createDeletePaymentAnalyticsData();
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        // Reassigned only after super returns, so the base reset completes before the new payment
        // model is in place.
        deletePaymentData = AnalyticsDataFactory.createDeletePaymentAnalyticsData();
    }
    
    @Override
    public void trackDeleteTransactionConfirmationState() {
        addEventsDataToMap(deletePaymentData.getConfirmation().getEvents());
        addFormDataToMap(deletePaymentData.getConfirmation().getForm());
        addPageDataToMap(deletePaymentData.getConfirmation().getPage());
        trackState();
    }
    
    @Override
    public void trackDeleteTransactionDetailsState() {
        // Only page data for details; events and form are staged only for verification and
        // confirmation.
        addPageDataToMap(deletePaymentData.getDetails().getPage());
        trackState();
    }
    
    @Override
    public void trackDeleteTransactionVerificationState() {
        addEventsDataToMap(deletePaymentData.getVerification().getEvents());
        addFormDataToMap(deletePaymentData.getVerification().getForm());
        addPageDataToMap(deletePaymentData.getVerification().getPage());
        trackState();
    }
}
