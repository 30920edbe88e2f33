package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instance of Serializable which contains the CAD ghost account analytics
 *
 */
class ConsolidatedAccountsGhostAccountAnalyticsData : Serializable {
    /**
     * The key uses hyphens after the underscore, so it must be matched character for character; a
     * mismatch leaves the field null.
     */
    @SerializedName("action_ghost-account-ad-click")
    var consolidatedAccountsGhostAccountAdvertisementClickAction: TrackActionAnalyticsData? = null
        private set
}
