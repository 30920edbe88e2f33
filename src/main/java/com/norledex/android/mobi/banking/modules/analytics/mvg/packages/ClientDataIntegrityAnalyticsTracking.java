/*
 * Records analytics for the client-data-integrity flow: four screen states (address validation,
 * alternate address, details and confirmation) and a skip action on details. Unlike the
 * factory-built trackers, the model is built by the inherited createAnalyticsData from the raw
 * resource analytics_cdi into ClientDataIntegrityAnalyticsData. This happens once in the
 * constructor and again after each base reset. State methods stage events, form and page data,
 * then call trackState. The skip method stages interaction data and calls trackAction.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ClientDataIntegrityAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ClientDataIntegrityAnalyticsData;

public class ClientDataIntegrityAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements ClientDataIntegrityAnalytics {
    
    public ClientDataIntegrityAnalyticsData clientDataIntegrityData;
    
    public ClientDataIntegrityAnalyticsTracking() {
        // The resource id and target class must match the ones in resetGlobalTrackStateData, or
        // the model read after a reset would differ from the one read at construction.
        clientDataIntegrityData = createAnalyticsData(R.raw.analytics_cdi,
                ClientDataIntegrityAnalyticsData.class);
    }
    
    @Override
    public void resetGlobalTrackStateData(String siteSection, int pageDepth, String product) {
        super.resetGlobalTrackStateData(siteSection, pageDepth, product);
        clientDataIntegrityData = createAnalyticsData(R.raw.analytics_cdi,
                ClientDataIntegrityAnalyticsData.class);
    }
    
    @Override
    public void trackClientDataIntegrityAddressValidationState() {
        // The entry is used without a null check, so the resource must define it; a null here
        // throws on getEvents.
        TrackStateAnalyticsData stateData = clientDataIntegrityData.getClientDataIntegrityAddressValidation();
        
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }
    
    @Override
    public void trackClientDataIntegrityAlternateAddressState() {
        TrackStateAnalyticsData stateData = clientDataIntegrityData.getClientDataIntegrityAlternateAddress();
        
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }
    
    @Override
    public void trackClientDataIntegrityConfirmationState() {
        TrackStateAnalyticsData stateData = clientDataIntegrityData.getClientDataIntegrityConfirmation();
        
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }
    
    @Override
    public void trackClientDataIntegrityDetailsState() {
        TrackStateAnalyticsData stateData = clientDataIntegrityData.getClientDataIntegrityDetails();
        
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }
    
    
    @Override
    public void trackClientDataIntegrityDetailsSkipAction() {
        TrackActionAnalyticsData actionData = clientDataIntegrityData.getClientDataIntegrityDetailsSkip();
        
        // Passes false, as the action trackers do, whereas injection tracking passes true; this
        // path ends in trackAction, not trackState.
        addInteractionDataToMap(actionData.getInteractionAnalyticsData(), false);
        trackAction();
    }
}
