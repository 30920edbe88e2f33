/*
 * Serializable record of one decisioning proposition event, grouping interaction, item, scope and
 * event-type data.
 */
package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding; interactionAnalyticsData maps to the key "interaction".
 */
@Serializable
data class DecisioningPropositionsAnalyticsData(
    var eventType: String,
    @SerialName("interaction")
    var interactionAnalyticsData: InteractionAnalyticsData,
    var items: PropositionItemAnalyticsData,
    var scope: String,
    var scopeDetails: PropositionScopeDetailsAnalyticsData,
    var propositionEventType: PropositionEventTypeData
)
