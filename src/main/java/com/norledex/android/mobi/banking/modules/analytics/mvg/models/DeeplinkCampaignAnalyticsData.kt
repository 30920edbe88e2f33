package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.CampaignAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instance of Serializable which contains the deeplink campaign tracking analytics.
 */
internal class DeeplinkCampaignAnalyticsData : Serializable {
    /**
     * The field holds campaign data rather than track action data, so it only reads JSON shaped
     * for that type.
     */
    @SerializedName("action_campaign_tracking")
    var deeplinkCampaignTracking: CampaignAnalyticsData? = null
        private set
}
