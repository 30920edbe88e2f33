/*
 * Serializable insurance coverage entry with a name and status, both non-null strings.
 */
package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceCoverageApiData (
    val name: String,
    val status: String
)
