/*
 * Serializable holder of optional analytics event flags, plus the error value sent with error
 * tracking hits.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

/**
 * Flags default to null, meaning unset; error defaults to an empty string instead.
 */
@Serializable
data class EventsAnalyticsData(
    var login: Boolean? = null,
    var formview: Boolean? = null,
    var formstep: Boolean? = null,
    var formsubmit: Boolean? = null,
    var siteinteraction: Boolean? = null,
    var pageview: Boolean? = null,
    var error: String? = ""
)
