/*
 * Models one variant of account details for kotlinx.serialization as a subclass of
 * AccountDetailsTypeApiData. Every property is nullable and defaults to null, so a key missing
 * from the payload decodes to null instead of failing.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.GicHoldingApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, "disaDetails" is the type discriminator value that selects this class,
 * so it must match the tag the payload sends.
 */
@Serializable
@SerialName(value = "disaDetails")
internal data class DisaDetailsApiData(
    @SerialName("fixedTermTaxStatus")
    val fixedTermTaxStatus: String? = null,
    @SerialName("accountBalance")
    val accountBalance: Double? = null,
    @SerialName("dateOpened")
    val dateOpened: String? = null,
    @SerialName("dateAsOf")
    val dateAsOf: String? = null,
    @SerialName("accountType")
    val accountType: String? = null,
    @SerialName("registeredAccountType")
    val registeredAccountType: String? = null,
    @SerialName("gicHoldings")
    val gicHoldings: List<GicHoldingApiData>? = null
) : AccountDetailsTypeApiData() {

    companion object {
        // Serialized field names, each paired with a flag that is false for every field here
        internal val fields: List<Pair<String, Boolean>> = listOf(
            "fixedTermTaxStatus" to false,
            "accountBalance" to false,
            "dateOpened" to false,
            "dateAsOf" to false,
            "accountType" to false,
            "registeredAccountType" to false,
            "gicHoldings" to false
        )
    }
}
