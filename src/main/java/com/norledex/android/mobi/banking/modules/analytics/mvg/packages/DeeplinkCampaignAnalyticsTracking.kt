/*
 * Records deeplink campaign codes as actions. Each method loads the deeplinking template from a
 * raw resource and writes one code into its campaign section. It then adds that section to the
 * action map and calls trackAction.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.DeeplinkCampaignAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeeplinkCampaignAnalyticsData

@StabilityInferred(parameters = 0)
class DeeplinkCampaignAnalyticsTracking: GlobalAnalyticsTrackingPackage(), DeeplinkCampaignAnalytics {

    override fun trackDeeplinkExternalCampaign(trackingExternalCode: String) {
        val analyticsData = createAnalyticsData(
            R.raw.analytics_deeplinking,
            DeeplinkCampaignAnalyticsData::class.java
        )
        // If the template has no campaign section, no code is set, and a null section is handed to
        // addCampaignDataToActionMap before the action is still tracked.
        analyticsData.deeplinkCampaignTracking?.apply {
            externalCode = trackingExternalCode
        }

        addCampaignDataToActionMap(analyticsData!!.deeplinkCampaignTracking)
        trackAction()
    }

    override fun trackDeeplinkInternalCampaign(trackingInternalCode: String) {
        val analyticsData = createAnalyticsData(
            R.raw.analytics_deeplinking,
            DeeplinkCampaignAnalyticsData::class.java
        )
        // Only the internal code is written here; the external code keeps whatever value the
        // template holds.
        analyticsData.deeplinkCampaignTracking?.apply {
            internalCode = trackingInternalCode
        }

        addCampaignDataToActionMap(analyticsData!!.deeplinkCampaignTracking)
        trackAction()
    }
}
