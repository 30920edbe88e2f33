package com.norledex.connect.integration.implementation;

import com.norledex.connect.contactus.analytics.ContactUsAnalytics;
import com.norledex.connect.contactus.analytics.ContactUsAnalyticsTracking;
import com.norledex.connect.findus.analytics.FindUsAnalytics;
import com.norledex.connect.findus.analytics.FindUsAnalyticsTracking;
import com.norledex.connect.integration.interfaces.TrackingIntegration;

/**
 * This will be the tracking integration class that will hold all integration
 * classes that will do the analytics tracking for the functionality of the CONNECT module
 */

public class TrackingIntegrationImpl implements TrackingIntegration {

    /**
     * Built on first request and kept for later calls; creation is unsynchronized, so simultaneous
     * first calls may create separate trackers.
     */
    public ContactUsAnalyticsTracking contactUsAnalytics;
    public FindUsAnalyticsTracking findUsAnalytics;

    @Override
    public ContactUsAnalytics getContactUsAnalytics(){
        if (contactUsAnalytics == null){
            contactUsAnalytics = new ContactUsAnalyticsTracking();
        }
        return contactUsAnalytics;
    }

    @Override
    public FindUsAnalytics getFindUsAnalytics() {
        // Follows the same lazy creation as the contact-us tracker.
        if (findUsAnalytics == null){
            findUsAnalytics = new FindUsAnalyticsTracking();
        }
        return findUsAnalytics;
    }
}
