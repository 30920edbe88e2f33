/*
 * Records analytics for the four add-payee screens: search, details, verification and
 * confirmation. One model holding each screen's tracking data is built by AnalyticsDataFactory in
 * the constructor and built again after every base resetGlobalTrackStateData. Each track method
 * takes its screen's entry from that model and stages its events, form and page data through the
 * inherited add helpers. It then calls trackState, so the staging calls must come first.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.AddPayeeAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AddPayeeAnalyticsData;

public class AddPayeeAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements AddPayeeAnalytics {
    /**
     * Public and reassigned on reset, so a reference a caller kept before
     * resetGlobalTrackStateData still points to the earlier model, not the new one.
     */
    public AddPayeeAnalyticsData addPayeeData;
    
    public AddPayeeAnalyticsTracking() {
        addPayeeData = AnalyticsDataFactory.createAddPayeeAnalyticsData();
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        // The base reset runs first and the model is rebuilt after it, so the next track call
        // reads the new model.
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        addPayeeData = AnalyticsDataFactory.createAddPayeeAnalyticsData();
    }
    
    @Override
    public void trackAddPayeeConfirmationState() {
        // Every method here stages events, then form, then page, with trackState last; a new
        // screen method should keep that order.
        addEventsDataToMap(addPayeeData.getConfirmation().getEvents());
        addFormDataToMap(addPayeeData.getConfirmation().getForm());
        addPageDataToMap(addPayeeData.getConfirmation().getPage());
        trackState();
    }
    
    @Override
    public void trackAddPayeeDetailsState() {
        addEventsDataToMap(addPayeeData.getDetails().getEvents());
        addFormDataToMap(addPayeeData.getDetails().getForm());
        addPageDataToMap(addPayeeData.getDetails().getPage());
        trackState();
    }
    
    @Override
    public void trackAddPayeeSearchPayeeState() {
        addEventsDataToMap(addPayeeData.getSearchPayee().getEvents());
        addFormDataToMap(addPayeeData.getSearchPayee().getForm());
        addPageDataToMap(addPayeeData.getSearchPayee().getPage());
        trackState();
    }
    
    @Override
    public void trackAddPayeeVerificationState() {
        addEventsDataToMap(addPayeeData.getVerification().getEvents());
        addFormDataToMap(addPayeeData.getVerification().getForm());
        addPageDataToMap(addPayeeData.getVerification().getPage());
        trackState();
    }
}
