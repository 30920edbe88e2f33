/*
 * Loads PayPro offer analytics data once from a raw resource and reports two events from it: the
 * modal view as a state and the start-application tap as an action, each staged first and then
 * sent by its track call.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.PayProOfferAnalyticsData

@StabilityInferred(parameters = 0)
class PayProOfferAnalyticsTracking : GlobalSearchAnalyticsTracking(), PayProOfferAnalytics {

    private val payProOfferAnalyticsData: PayProOfferAnalyticsData? = createAnalyticsData(
        R.raw.analytics_paypro_offer,
        PayProOfferAnalyticsData::class.java
    )

    override fun trackPayProModalViewState() {
        // When the resource failed to load or lacks the section, the safe-call chain passes null,
        // and trackState still runs.
        addPageDataToMap(payProOfferAnalyticsData?.viewState?.page)
        trackState()
    }

    override fun trackPayProModalStartApplicationAction() {
        addInteractionDataToMap(payProOfferAnalyticsData?.startApplication?.interactionAnalyticsData, false)
        trackAction()
    }
 }
