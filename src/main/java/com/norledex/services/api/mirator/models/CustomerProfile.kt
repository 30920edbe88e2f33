/*
 * Serializable wrapper around one Metadata value, which has no default and must be present.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class CustomerProfile(
    val metadata: Metadata
)
