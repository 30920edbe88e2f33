/*
 * Holds a GIC account's details as a serializable subtype of AccountDetailsTypeApiData, where
 * every property is optional and defaults to null when absent, plus a companion list naming each
 * property.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.GicHoldingApiData
import kotlinx.serialization.Serializable

/**
 * Data class representing API response for GIC (Guaranteed Investment Certificate) details.
 */
@Serializable
data class GicDetailsApiData(
    val holdings: List<GicHoldingApiData>? = null,
    val accountBalance: Double? = null,
    val accountType: String? = null,
    val accountTypeDescription: String? = null,
    val productTransit: String? = null,
) : AccountDetailsTypeApiData() {
    companion object {
        /**
         * Pairs each of the five property names with false; names come from property references,
         * so renaming a property updates its entry.
         */
        internal val fields = listOf(
            GicDetailsApiData::holdings.name to false,
            GicDetailsApiData::accountBalance.name to false,
            GicDetailsApiData::accountType.name to false,
            GicDetailsApiData::accountTypeDescription.name to false,
            GicDetailsApiData::productTransit.name to false,
        )
    }
}
