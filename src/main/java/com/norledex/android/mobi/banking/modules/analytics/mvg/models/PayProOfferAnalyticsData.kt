/*
 * Gson fills the modal's view-state record and its start-application tap record from the
 * SerializedName keys; a missing key leaves its property null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data model for the analytics for the PayPro offer modal.
 */
@Suppress("PropertyName")
class PayProOfferAnalyticsData : Serializable {

    @SerializedName("state_paypro-modal_view")
    var viewState: TrackStateAnalyticsData? = null
        /**
         * Private setter: Gson writes the backing field by reflection, so Kotlin callers can read
         * but never assign it.
         */
        private set

    @SerializedName("action_paypro-modal_start-application")
    var startApplication: TrackActionAnalyticsData? = null
        private set
}
