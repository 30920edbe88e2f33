/*
 * One id and name pair, used for activities, placements and offer items.
 */
package com.norledex.digitalpresentment.domain.models

data class AdobeJourneyPropositionItem(
    val id: String?,
    val name: String?,
)
