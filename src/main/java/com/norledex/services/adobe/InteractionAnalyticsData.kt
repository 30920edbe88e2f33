/*
 * Holds an interaction name as a serializable class whose empty default allows construction
 * without arguments.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

@Serializable
data class InteractionAnalyticsData(
    var name: String = ""
)
