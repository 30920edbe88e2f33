package com.norledex.session.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Tracking session analytics
 * @param globalTracking provides access to methods for tracking Analytics
 * all session methods result in tracking actions
 */
class SessionAnalyticsTracking(
    val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    /**
     * Sends one action tagged "timeout-warning-popup" with event 2 (form submit) set; each call tracks again,
     * with no de-duplication.
     */
    fun trackSessionTimeoutWarningPopupAction() {
        AnalyticsData.AnalyticsActionData(
            interaction = InteractionAnalyticsData(
                "timeout-warning-popup"
            ),
            events = EventsAnalyticsData(
                isFormSubmit = true
            )
        ).also { analyticsActionData ->
            globalTracking.addAnalyticsPayloadToGlobalMap(analyticsActionData)
            globalTracking.trackAction()
        }
    }
}
