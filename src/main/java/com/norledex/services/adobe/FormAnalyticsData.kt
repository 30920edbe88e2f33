/*
 * Holds a form's step name and name as a serializable record.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

@Serializable
data class FormAnalyticsData(
    var stepname: String = "",
    var name: String = "",
)
