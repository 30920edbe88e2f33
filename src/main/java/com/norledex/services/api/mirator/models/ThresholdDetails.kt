/*
 * Pairs a nullable average balance with a nullable comparison operator, which is serialized under
 * the key operator.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ThresholdDetails (
    val averageBalance: Double?,
    @SerialName("operator")
    val thresholdOperator: ThresholdOperator?
)
