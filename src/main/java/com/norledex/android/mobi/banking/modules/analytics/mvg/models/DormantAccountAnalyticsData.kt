/*
 * Holds dormant account analytics parsed with Gson: three screen-state entries and one
 * phone-number action, each null when its key is absent.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A class to hold all the dormant account analytics
 *
 */
internal class DormantAccountAnalyticsData : Serializable {
    /**
     * Unlike the read-only models, these properties have public setters, so any caller may replace
     * them.
     */
    @SerializedName("state_account_summary")
    var accountSummaryState: TrackStateAnalyticsData? = null
    @SerializedName("state_reactivate_account")
    var reactivateAccountState: TrackStateAnalyticsData? = null
    @SerializedName("state_my-accounts")
    var myAccountsState: TrackStateAnalyticsData? = null
    /**
     * Mapped to the "action_phone_number" key, not to the property name.
     */
    @SerializedName("action_phone_number")
    var bannerPhoneNumber: TrackActionAnalyticsData? = null
}
