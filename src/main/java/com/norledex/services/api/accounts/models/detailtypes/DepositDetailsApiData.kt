/*
 * Holds the deposit variant of the account details payload; only productNameKey must be given, and
 * every other property defaults to null when absent.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.MoneyApiData
import kotlinx.serialization.Serializable

@Serializable
data class DepositDetailsApiData(
    val productNameKey: String,
    val overdraftLimit: MoneyApiData? = null,
    val fundsOnHold: MoneyApiData? = null,
    val segmentBenefit: String? = null,
    val accountAgeCategory: String? = null,
    val atmHoldLimit: String? = null,
): AccountDetailsTypeApiData() {
    /**
     * The fields list matches the constructor properties in order; only productNameKey, the one
     * property without a default, is marked required, so keep both in step when adding a field.
     */
    companion object {
        // Field names paired with whether the field is required.
        internal val fields: List<Pair<String, Boolean>> = listOf(
            "productNameKey" to true,
            "overdraftLimit" to false,
            "fundsOnHold" to false,
            "segmentBenefit" to false,
            "accountAgeCategory" to false,
            "atmHoldLimit" to false,
        )
    }
}
