package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Get started page tracking: an action call takes the hierarchy string of the tap, and a state
 * call records the page view.
 */
public interface GetStartedAnalytics {

    void trackGetStartedAction(String sHierarchy);

    /**
     * Tracks when user is on Get Started page State
     */

    void trackGetStartedState();
}
