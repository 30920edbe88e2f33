/*
 * Holds one offer proposition from the offers API, with its scope, activity, placement and items.
 */
package com.norledex.digitalpresentment.domain.models

data class AdobeJourneyOptimizerOffersApiData(
    val id: String?,
    val scope: String? = null,
    val activity: AdobeJourneyPropositionItem? = null,
    val placement: AdobeJourneyPropositionItem? = null,
    val items: List<AdobeJourneyPropositionItem>? = null
)
