/*
 * Contract that each analytics backend implements; AnalyticsTracker calls these methods on every
 * registered implementation.
 */
package com.norledex.analytics

interface AnalyticsTrackerInterface {
    val trackerTitle: String

    fun trackAction(action: String, contextData: MutableMap<String, String>)

    fun trackState(state: String, contextData: MutableMap<String, String>)
}
