/*
 * Declares hooks for a stories list, story details and an error view.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface SpotlightAnalytics {
    // Spotlight Stories List
    fun trackSpotlightStoriesList()
    fun trackSpotlightStoriesListClose()
    fun trackSpotlightStoriesListSelection(storyTitle: String)

    // Spotlight Story Details
    fun trackSpotlightStoryDetails(storyTitle: String, slideIndex: Int, numberOfSlides: Int)
    fun trackSpotlightStoryDetailsCta(storyTitle: String, callToActionLabel: String)
    fun trackSpotlightStoryDetailsClose(storyTitle: String, slideIndex: Int, numberOfSlides: Int)

    // Spotlight Error
    fun trackSpotlightError()
}
