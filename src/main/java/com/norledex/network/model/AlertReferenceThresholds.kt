/*
 * A required purpose code with optional default and maximum thresholds.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertReferenceThresholds(
    val alertPurposeCode: String,
    val thresholdDefault: Double?,
    val thresholdMaximum: Double?
)
