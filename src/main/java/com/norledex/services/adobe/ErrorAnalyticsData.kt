/*
 * Serializable error record whose fields default to empty, so missing keys still decode.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

@Serializable
data class ErrorAnalyticsData(
    var code: String = "",
    var type: String = "",
    var field: String = ""
)
