/*
 * Groups the tracking payloads for the spotlight stories list, the story detail screen and a
 * stories error state, which Gson fills from JSON by SerializedName key. Properties are public,
 * mutable and null when their key is absent.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class SpotlightAnalyticsData: Serializable {

    @SerializedName("state_spotlight_stories-list")
    var spotlightStoriesList: TrackStateAnalyticsData? = null

    @SerializedName("action_stories-list_close")
    var spotlightStoriesListClose: TrackActionAnalyticsData? = null

    @SerializedName("injection_stories-list")
    var spotlightStoriesListSelection: TrackInjectionAnalyticsData? = null

    @SerializedName("state_stories-details")
    var spotlightStoryDetails: TrackStateAnalyticsData? = null

    /**
     * Closing the detail screen is keyed as an injection, so it uses the injection type, while
     * closing the list is an action.
     */
    @SerializedName("injection_stories-details_close")
    var spotlightStoryDetailsClose: TrackInjectionAnalyticsData? = null

    @SerializedName("action_stories-details_cta")
    var spotlightStoryDetailsCta: TrackActionAnalyticsData? = null

    @SerializedName("state_stories_error")
    var spotlightError: TrackStateAnalyticsData? = null

}
