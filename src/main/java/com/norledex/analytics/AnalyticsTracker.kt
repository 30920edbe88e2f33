/*
 * Passes each analytics call on to every registered tracker in list order, giving each the same
 * mutable context map.
 */
package com.norledex.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class AnalyticsTracker(var trackerElements: List<AnalyticsTrackerInterface>?) {

    open fun trackAction(action: String, contextData: MutableMap<String, String>) {
        trackerElements?.forEach { ati ->
            ati.trackAction(action = action, contextData = contextData)
        }
    }

    open fun trackState(state: String?, contextData: MutableMap<String, String>) {
        // A null state is dropped for all trackers, and a null tracker list turns both calls into
        // no-ops.
        if (state != null) {
            trackerElements?.forEach { ati ->
                ati.trackState(state = state, contextData = contextData)
            }
        }
    }

}
