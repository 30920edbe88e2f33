/*
 * Exposes the Adobe Launch integration and the shared analytics tracking manager.
 */
package com.norledex.analytics.integrations.interfaces;

import com.norledex.analytics.BaseAnalyticsTrackingManager;

public interface TrackingIntegration {

    AdobeLaunchIntegration getAdobeLaunch();

    BaseAnalyticsTrackingManager getAnalyticsTrackingManager();
}
