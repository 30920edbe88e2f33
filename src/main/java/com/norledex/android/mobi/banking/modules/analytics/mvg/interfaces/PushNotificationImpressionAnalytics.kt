/*
 * Declares impression, click and dismiss hooks for Braze push notifications. Impression and click
 * each come in a three-argument form and a six-argument form that adds activity name, location and
 * type.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface PushNotificationImpressionAnalytics {

    fun trackPushNotificationImpressionBrazeNotification(uniqueTrackingCode: String, adLocation: String, adType: String)
    fun trackPushNotificationImpressionBrazeNotification(uniqueTrackingCode: String, adLocation: String, adType: String, activityName: String, location: String, type: String)
    fun trackPushNotificationImpressionBrazeNotificationAdClick(uniqueTrackingCode: String, adLocation: String, adType: String)
    fun trackPushNotificationImpressionBrazeNotificationAdClick(uniqueTrackingCode: String, adLocation: String, adType: String, activityName: String, location: String, type: String)
    /**
     * Dismiss has only the six-argument form, so a dismiss call must always supply activity name,
     * location and type, unlike impression and click.
     */
    fun trackPushNotificationImpressionBrazeNotificationAdDismiss(uniqueTrackingCode: String, adLocation: String, adType: String, activityName: String, location: String, type: String)
}
