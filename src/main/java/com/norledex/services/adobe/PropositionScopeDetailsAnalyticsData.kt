/*
 * Nests two name-and-id records plus a string; all three fields are required when decoding.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

@Serializable
data class PropositionScopeDetailsAnalyticsData(
    var activity: PropositionItemAnalyticsData,
    var placement: PropositionItemAnalyticsData,
    var decisionProvider: String
)
