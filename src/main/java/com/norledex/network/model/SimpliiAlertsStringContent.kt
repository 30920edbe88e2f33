/*
 * Wraps a required SimpliiAlertsContent under a single JSON key.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpliiAlertsStringContent(
    @Json(name = "simpliiAlertsContent") val simpliiAlertsContent: SimpliiAlertsContent
)
