/*
 * Serializable mutable holder of two strings, both empty by default.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

@Serializable
data class CPCAnalyticsData(
    var cpcTemplateType: String = "",
    var cpcActiveGroups: String = ""
)
