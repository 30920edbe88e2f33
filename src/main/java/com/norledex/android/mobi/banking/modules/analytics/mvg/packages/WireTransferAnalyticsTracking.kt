/*
 * Reports a wire transfer click as an analytics action, using data loaded once from a raw
 * resource.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.android.mobi.banking.R
import com.norledex.analytics.models.generic.WireTransferAnalyticsData

@StabilityInferred(parameters = 0)
class WireTransferAnalyticsTracking : GlobalSearchAnalyticsTracking() {

    private val wireTransferAnalyticsData: WireTransferAnalyticsData? = createAnalyticsData(R.raw.analytics_wire_transfer, WireTransferAnalyticsData::class.java)

    fun trackWireTransferClickEvent() {
        wireTransferAnalyticsData?.wireTransferAnalyticsData?.let {
            // Only the interaction name is staged, and nothing is tracked when the model or its
            // section is null.
            addInteractionDataToMap(it.siteInteractionAnalyticsData.name)
            trackAction()
        }
    }
}
