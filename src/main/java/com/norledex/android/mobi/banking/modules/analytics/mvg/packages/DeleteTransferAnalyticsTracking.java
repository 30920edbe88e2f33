/*
 * Implements DeleteTransactionAnalytics for transfers, with the same three screens and steps as
 * DeletePaymentAnalyticsTracking but its own model. The model is built by
 * AnalyticsDataFactory.createDeleteTransferAnalyticsData at construction and again after each base
 * reset. Verification and confirmation stage events, form and page data and then call trackState.
 * Details stages only page data.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.DeleteTransactionAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeleteTransferAnalyticsData;

public class DeleteTransferAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements DeleteTransactionAnalytics {
    public DeleteTransferAnalyticsData deleteTransferData;
    
    public DeleteTransferAnalyticsTracking() {
        deleteTransferData = AnalyticsDataFactory.createDeleteTransferAnalyticsData();
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        // Reassigned only after super returns, so the base reset completes before the new transfer
        // model is in place.
        deleteTransferData = AnalyticsDataFactory.createDeleteTransferAnalyticsData();
    }
    
    @Override
    public void trackDeleteTransactionConfirmationState() {
        addEventsDataToMap(deleteTransferData.getConfirmation().getEvents());
        addFormDataToMap(deleteTransferData.getConfirmation().getForm());
        addPageDataToMap(deleteTransferData.getConfirmation().getPage());
        trackState();
    }
    
    @Override
    public void trackDeleteTransactionDetailsState() {
        // The details entry contributes page data alone; any events or form it may hold are not
        // staged.
        addPageDataToMap(deleteTransferData.getDetails().getPage());
        trackState();
    }
    
    @Override
    public void trackDeleteTransactionVerificationState() {
        // Events, form and page are staged in that order, then trackState, as on the confirmation
        // screen.
        addEventsDataToMap(deleteTransferData.getVerification().getEvents());
        addFormDataToMap(deleteTransferData.getVerification().getForm());
        addPageDataToMap(deleteTransferData.getVerification().getPage());
        trackState();
    }
}
