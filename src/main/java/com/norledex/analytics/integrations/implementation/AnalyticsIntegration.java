/*
 * Base analytics integration that serves as both the tracking and the configuration interface over
 * one SessionInfo and Context. getAnalyticsTrackingManager builds a tracking manager from a list
 * of trackers chosen by brand name, then caches it in trackingManager. getAdobeLaunch returns a
 * fresh Adobe Launch wrapper on each call, and getEnvironment reads the environment from SERVICES
 * instead of from stored state.
 */
package com.norledex.analytics.integrations.implementation;

import android.content.Context;

import com.norledex.analytics.AdobeAnalyticsTrackerImp;
import com.norledex.analytics.AnalyticsTracker;
import com.norledex.analytics.BaseAnalyticsTrackingManager;
import com.norledex.analytics.FirebaseAnalyticsTrackerImp;
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration;
import com.norledex.analytics.integrations.interfaces.ConfigurationIntegration;
import com.norledex.analytics.integrations.interfaces.TrackingIntegration;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.integration.SessionInfo;

import java.util.ArrayList;

public abstract class AnalyticsIntegration implements TrackingIntegration, ConfigurationIntegration {
    public final SessionInfo sessionInfo;
    public final Context context;

    public BaseAnalyticsTrackingManager trackingManager;

    public AnalyticsIntegration(SessionInfo sessionInfo, Context context) {
        this.sessionInfo = sessionInfo;
        this.context = context;
    }

    @Override
    public AdobeLaunchIntegration getAdobeLaunch() {
        // A new wrapper is created per call, so this class keeps no Adobe Launch state between
        // calls.
        return new AdobeLaunchIntegrationImpl();
    }

    @Override
    public BaseAnalyticsTrackingManager getAnalyticsTrackingManager() {
        // Built on the first call and reused afterwards. A later change in the brand name does not
        // rebuild the tracker list.
        if (trackingManager == null) {
            ArrayList analyticsTracker = new ArrayList();
            // A case-insensitive brand match puts the Firebase tracker before Adobe. For example,
            // the upper-case form of the literal gives [Firebase, Adobe], and any other brand
            // gives [Adobe] only.
            if (getRealBrandName().equalsIgnoreCase("cibc")) {
                analyticsTracker.add(new FirebaseAnalyticsTrackerImp(this.context));
            }
            analyticsTracker.add(new AdobeAnalyticsTrackerImp());
            this.trackingManager = new BaseAnalyticsTrackingManager(new AnalyticsTracker(analyticsTracker));
        }
        return this.trackingManager;
    }

    @Override
    public ApiProfile getEnvironment() {
        return SERVICES.getEnvironment();
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

}
