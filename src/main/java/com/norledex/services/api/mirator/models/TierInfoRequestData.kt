/*
 * Wraps an optional TierEffectiveDate for serialization, and a missing value stays null.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class TierInfoRequestData(
    val effectiveDate: TierEffectiveDate? = null
)
