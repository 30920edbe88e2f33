/*
 * Serializable list of tiers, empty when the field is absent.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class UserMiraTorData(
    val smartClientTiers: List<SmartClientTier> = emptyList()
)
