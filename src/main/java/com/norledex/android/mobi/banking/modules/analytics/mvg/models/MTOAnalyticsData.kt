/*
 * Holds the two analytics entries for the offer, a click injection and a page state, each filled
 * from the JSON key named in its annotation.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.google.gson.annotations.SerializedName as b_2
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import java.io.Serializable

data class MTOAnalyticsData(
    @b_2("injection_mto-offer_click")
    var MtoOfferClick: TrackInjectionAnalyticsData,

    @b_2("state_mto-offer")
    var MtoStateOffer:
            TrackStateAnalyticsData,
) : Serializable
