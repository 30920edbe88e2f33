/*
 * Holds a credit card account's details as a serializable subtype of AccountDetailsTypeApiData.
 * Only the product name key is required; every other amount, date, flag, coverage list and points
 * value may be absent. A companion list records each property name with a flag that is true only
 * for the required key.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.CreditCardPointsApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.InsuranceCoverageApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MoneyApiData
import kotlinx.serialization.Serializable

/**
 * Because of the null defaults, a decoder can omit any field except productNameKey, and omitted
 * fields become null. Dates stay raw strings and are not parsed here.
 */
@Serializable
data class CreditCardDetailsApiData(
    val productNameKey: String,
    val nextPaymentDueDate: String? = null,
    val paymentToBePosted: MoneyApiData? = null,
    val minPaymentDueAmount: MoneyApiData? = null,
    val lastPaymentAmount: MoneyApiData? = null,
    val lastPaymentDate: String? = null,
    val statementDate: String? = null,
    val amountDue: MoneyApiData? = null,
    val isCreditSmartEligible: Boolean? = null,
    val creditLimit: MoneyApiData? = null,
    val insuranceCoverages: List<InsuranceCoverageApiData>? = null,
    val balanceOwing: MoneyApiData? = null,
    val statementBalance: MoneyApiData? = null,
    val availableCredit: MoneyApiData? = null,
    val points: CreditCardPointsApiData? = null,
) : AccountDetailsTypeApiData() {

    companion object {
        /**
         * Names follow constructor order, so add or rename entries alongside the properties.
         */
        internal val fields: List<Pair<String, Boolean>> = listOf(
            "productNameKey" to true,
            "nextPaymentDueDate" to false,
            "paymentToBePosted" to false,
            "minPaymentDueAmount" to false,
            "lastPaymentAmount" to false,
            "lastPaymentDate" to false,
            "statementDate" to false,
            "amountDue" to false,
            "isCreditSmartEligible" to false,
            "creditLimit" to false,
            "insuranceCoverages" to false,
            "balanceOwing" to false,
            "statementBalance" to false,
            "availableCredit" to false,
            "points" to false
        )
    }
}
