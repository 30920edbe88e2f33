/*
 * Holds a tier code with optional lower and upper average-balance thresholds.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class SmartClientTier (
    val tierCode: String,
    val lowerThreshold: ThresholdDetails?,
    val upperThreshold: ThresholdDetails?
)
