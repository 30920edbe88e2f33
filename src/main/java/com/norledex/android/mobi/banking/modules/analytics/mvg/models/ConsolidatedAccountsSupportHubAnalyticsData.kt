package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instance of Serializable which contains the CAD Support Hub analytics.
 *
 */
class ConsolidatedAccountsSupportHubAnalyticsData : Serializable {
    /**
     * With a private setter, only deserialization or code inside this class can assign this value.
     */
    @SerializedName("action_banner_click")
    var consolidatedAccountsBannerClickAction: TrackActionAnalyticsData? = null
        private set
}
