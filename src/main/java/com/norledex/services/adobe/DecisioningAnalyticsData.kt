package com.norledex.services.adobe

import kotlinx.serialization.Serializable

/**
 * This object represents the container for the decisioning_propositions analytics data object
 */
@Serializable
data class DecisioningAnalyticsData(
    var decisioning: DecisioningPropositionsAnalyticsData
)
