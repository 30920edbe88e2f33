/*
 * JSON model for a versioned alert configuration: six categorized AlertObject lists plus a list of
 * AlertGroup entries, all required.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertMapping(
    val version: Int,
    val lastUpdated: String,
    val fraudAlerts: List<AlertObject>,
    val transactionAlerts: List<AlertObject>,
    val reminderAlerts: List<AlertObject>,
    val balanceAlerts: List<AlertObject>,
    val insightAlerts: List<AlertObject>,
    val igniteAlerts: List<AlertObject>,
    val AlertGroup: List<AlertGroup>
)
