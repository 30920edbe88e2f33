/*
 * Holds an optional month and year, and absent fields decode as null.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class TierEffectiveDate(
    val month: Int? = null,
    val year: Int? = null
)
