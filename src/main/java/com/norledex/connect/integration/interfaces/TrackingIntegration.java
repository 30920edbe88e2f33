package com.norledex.connect.integration.interfaces;

import com.norledex.connect.contactus.analytics.ContactUsAnalytics;
import com.norledex.connect.findus.analytics.FindUsAnalytics;

/**
 * This interface will hold all the app specific tracking analytics for
 * that will be retrieved outside the module integration within the host
 * app repo. This class will have implemented classes to hold methods to
 * track specific to each feature module type
 */

public interface TrackingIntegration {
    /**
     * Implementations may hand back one shared tracker per feature, created on first use, as
     * TrackingIntegrationImpl does.
     */
    ContactUsAnalytics getContactUsAnalytics();

    FindUsAnalytics getFindUsAnalytics();
}
