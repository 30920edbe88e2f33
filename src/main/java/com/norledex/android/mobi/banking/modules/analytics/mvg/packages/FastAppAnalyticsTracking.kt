package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.models.generic.FastAppCloseAnalyticsData
import com.norledex.android.mobi.banking.R

/**
 * Analytics tracking for Fast App Redirect - Close
 */
class FastAppAnalyticsTracking : GlobalSearchAnalyticsTracking()
{
    private val closeAnalyticsData: FastAppCloseAnalyticsData? = createAnalyticsData(R.raw.analytics_fast_app_redirect_close, FastAppCloseAnalyticsData::class.java)

    /**
     * Analytics tracking for fast app redirect close event by back press
     */
    fun trackBackPressEvent() {
        // Nothing is sent when the close data failed to load. The interaction name is added to the
        // map before the action is tracked.
        closeAnalyticsData?.cRTexAnalyticsData?.run {
            addInteractionDataToMap(this.interactionAnalyticsData.name)
            trackAction()
        }
    }
}
