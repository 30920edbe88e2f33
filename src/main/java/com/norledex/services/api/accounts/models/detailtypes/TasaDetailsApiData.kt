/*
 * Holds optional account detail values, including a list of GIC holdings, as a
 * kotlinx.serialization model, with a companion list naming its properties.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.GicHoldingApiData
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that leaves out any key still decodes.
 */
@Serializable
data class TasaDetailsApiData(
    val fixedTermTaxStatus: String? = null,
    val accountBalance: Double? = null,
    val dateOpened: String? = null,
    val dateAsOf: String? = null,
    val accountType: String? = null,
    val registeredAccountType: String? = null,
    val gicHoldings: List<GicHoldingApiData>? = null
) : AccountDetailsTypeApiData() {

    companion object {
        /**
         * Names the seven constructor properties in declaration order, each paired with false; a
         * renamed or added property needs a matching entry here.
         */
        internal val fields: List<Pair<String, Boolean>> = listOf(
            Pair("fixedTermTaxStatus", false),
            Pair("accountBalance", false),
            Pair("dateOpened", false),
            Pair("dateAsOf", false),
            Pair("accountType", false),
            Pair("registeredAccountType", false),
            Pair("gicHoldings", false)
        )
    }
}
