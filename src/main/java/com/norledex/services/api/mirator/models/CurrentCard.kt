/*
 * Serializable card record whose three string fields each default to null when missing.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrentCard(
    val tsysID: String? = null,
    val cardTypeCode: String? = null,
    val cardNumber: String? = null
)
