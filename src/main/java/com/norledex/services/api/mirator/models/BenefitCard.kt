/*
 * Serializable card model whose currentCard is read from the JSON key CurrentCard, with null
 * defaults.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BenefitCard(
    @SerialName("CurrentCard")
    val currentCard: CurrentCard? = null,
    val pendingBenefitCardUpdateEvent: String? = null
)
