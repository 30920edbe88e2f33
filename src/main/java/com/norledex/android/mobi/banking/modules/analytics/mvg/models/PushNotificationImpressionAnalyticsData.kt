/*
 * Gson fills the impression, click and dismiss tap records for push notifications from these keys;
 * any key absent from the JSON leaves its property null, so callers check before tracking.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data model for the analytics for Braze push notification events.
 */
@Suppress("PropertyName")
class PushNotificationImpressionAnalyticsData : Serializable {

    @SerializedName("action_braze-notification_impression")
    var pushNotificationImpressionBrazeNotification: TrackActionAnalyticsData? = null

    @SerializedName("action_braze-notification_click")
    var pushNotificationImpressionBrazeNotificationAdClick: TrackActionAnalyticsData? = null

    /**
     * Unlike the other two keys, dismiss follows a hyphen, not an underscore; Gson matches keys
     * exactly, so the JSON must use this spelling.
     */
    @SerializedName("action_braze-notification-dismiss")
    var pushNotificationImpressionBrazeNotificationDismiss: TrackActionAnalyticsData? = null
}
