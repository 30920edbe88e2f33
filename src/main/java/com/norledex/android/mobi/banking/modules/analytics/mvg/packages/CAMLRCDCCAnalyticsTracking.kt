/*
 * Sends the skip, cancel and view interactions of this flow from data parsed out of a raw
 * resource. Each method adds one interaction and then calls trackAction. Resetting the global
 * state also rebuilds the data from the resource.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.CAMLAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CamlrCdccAnalyticsData

class CAMLRCDCCAnalyticsTracking : GlobalAnalyticsTrackingPackage(), CAMLAnalytics {

    var analyticsData = createAnalyticsData(R.raw.analytics_camlr, CamlrCdccAnalyticsData::class.java)

    override fun trackCAMLRCDCCSkipView() {
        // trackAction runs even when the data or its section is null, because only null is handed
        // to the map step.
        addInteractionDataToMap(analyticsData?.camlrSignoutView?.interactionAnalyticsData, false)
        trackAction()
    }

    override fun trackCAMLRCDCCSkip() {
        addInteractionDataToMap(analyticsData?.camlrSignoutSkip?.interactionAnalyticsData, false)
        trackAction()
    }

    override fun trackCAMLRCDCCCancel() {
        addInteractionDataToMap(analyticsData?.camlrSignoutCancel?.interactionAnalyticsData, false)
        trackAction()
    }

    /**
     * Resets the global track state and reloads the analytics data.
     */
    override fun resetGlobalTrackStateData(previousPage: String?, previousFormStepNumber: Int, previousFormName: String?) {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        // Parsing the data again on reset discards any changes made to the previously loaded
        // object.
        analyticsData = createAnalyticsData(R.raw.analytics_camlr, CamlrCdccAnalyticsData::class.java)
    }
}
