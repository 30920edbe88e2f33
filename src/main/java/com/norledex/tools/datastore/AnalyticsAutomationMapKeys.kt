/*
 * Holds the map key strings for an analytics event's type, title and date-time.
 */
package com.norledex.tools.datastore

object AnalyticsAutomationMapKeys {
    const val KEY_EVENT_TYPE = "event_type"
    const val KEY_EVENT_TITLE = "event_title"
    const val KEY_DATE_TIME = "datetime"
}
