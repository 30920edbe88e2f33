/*
 * Describes the JSON shape of mutual fund account details as one kind of
 * AccountDetailsTypeApiData, decoded and encoded through kotlinx.serialization. Each property is
 * nullable and defaults to null, so a payload missing any key still decodes, leaving that property
 * null. The companion object keeps a hand-written list of the same twelve serial names for use
 * elsewhere in the module.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.MoneyApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MutualFundContributionsApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MutualFundHoldingApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MutualFundHoldingTotalApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MutualFundDetailsApiData(
    @SerialName("holdingTotals") val holdingTotals: List<MutualFundHoldingTotalApiData>? = null,
    @SerialName("holdings") val holdings: List<MutualFundHoldingApiData>? = null,
    @SerialName("totalAverageCost") val totalAverageCost: MoneyApiData? = null,
    @SerialName("dateAsOf") val dateAsOf: String? = null,
    @SerialName("exchangeRate") val exchangeRate: Double? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("totalMarketValue") val totalMarketValue: MoneyApiData? = null,
    @SerialName("totalAverageCostInCAD") val totalAverageCostInCAD: MoneyApiData? = null,
    @SerialName("totalMarketValueInCAD") val totalMarketValueInCAD: MoneyApiData? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("registeredAccountType") val registeredAccountType: String? = null,
    @SerialName("contributions") val contributions: MutualFundContributionsApiData? = null,
) : AccountDetailsTypeApiData() {

    companion object {
        /**
         * Entries follow the constructor's order and names exactly, each paired with false; adding
         * or renaming a property needs a matching edit here, since nothing derives this list from
         * the class.
         */
        internal val fields: List<Pair<String, Boolean>> = listOf(
            "holdingTotals" to false,
            "holdings" to false,
            "totalAverageCost" to false,
            "dateAsOf" to false,
            "exchangeRate" to false,
            "description" to false,
            "totalMarketValue" to false,
            "totalAverageCostInCAD" to false,
            "totalMarketValueInCAD" to false,
            "type" to false,
            "registeredAccountType" to false,
            "contributions" to false
        )
    }
}
