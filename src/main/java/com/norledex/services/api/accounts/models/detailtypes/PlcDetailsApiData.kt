/*
 * Holds one account detail type's payment, interest, credit limit, insurance coverage and payout
 * details as a kotlinx.serialization model that extends AccountDetailsTypeApiData. Each property
 * is read from the JSON key named in its SerialName. The companion repeats those same names in
 * declaration order, each with a required flag, so the two lists must be edited together.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.InsuranceCoverageApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MoneyApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that omits any key, or even
 * all of them, still decodes. An absent money field or coverage list stays null rather than
 * becoming empty.
 */
@Serializable
data class PlcDetailsApiData(
        @SerialName("lastPaymentAccountTransit")
        val lastPaymentAccountTransit: String? = null,
        @SerialName("nextPaymentDueDate")
        val nextPaymentDueDate: String? = null,
        @SerialName("interestRateType")
        val interestRateType: String? = null,
        @SerialName("interestRateSpread")
        val interestRateSpread: Double? = null,
        @SerialName("interestRatePrime")
        val interestRatePrime: Double? = null,
        @SerialName("lastPaymentAmount")
        val lastPaymentAmount: MoneyApiData? = null,
        @SerialName("lastPaymentDate")
        val lastPaymentDate: String? = null,

        @SerialName("insuranceCoverages")
        val insuranceCoverages: List<InsuranceCoverageApiData>? = null,

        @SerialName("creditLimitAmount")
        val creditLimitAmount: MoneyApiData? = null,
        @SerialName("activationDate")
        val activationDate: String? = null,
        @SerialName("interestRate")
        val interestRate: Double? = null,
        @SerialName("lastPaymentAccountNumber")
        val lastPaymentAccountNumber: String? = null,
        @SerialName("plcPayoutBalance")
        val plcPayoutBalance: Double? = null
) : AccountDetailsTypeApiData() {

    /**
     * All thirteen entries are flagged false, which agrees with every constructor property having
     * a null default. A property added without a default would have to be flagged true here to
     * keep the two consistent.
     */
    companion object {
        // Serial field names paired with whether each one is required
        internal val fields: List<Pair<String, Boolean>> = listOf(
                "lastPaymentAccountTransit" to false,
                "nextPaymentDueDate" to false,
                "interestRateType" to false,
                "interestRateSpread" to false,
                "interestRatePrime" to false,
                "lastPaymentAmount" to false,
                "lastPaymentDate" to false,
                "insuranceCoverages" to false,
                "creditLimitAmount" to false,
                "activationDate" to false,
                "interestRate" to false,
                "lastPaymentAccountNumber" to false,
                "plcPayoutBalance" to false
        )
    }
}
