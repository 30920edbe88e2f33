/*
 * Holds the details of a loan account as a kotlinx-serializable subtype of
 * AccountDetailsTypeApiData. Every property is nullable and defaults to null, so any subset of
 * them can be present. Dates and type codes stay as raw strings here and are not parsed.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.InsuranceCoverageApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.LoanGuarantorApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.LoanPaymentApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MoneyApiData
import kotlinx.serialization.Serializable

/**
 * Because every constructor parameter has a default, a missing key decodes to null instead of
 * failing. On encoding, properties still at their null default are left out unless the Json
 * instance sets encodeDefaults.
 */
@Serializable
data class LoanDetailsApiData(
    val previousPayments: List<LoanPaymentApiData>? = null,
    val joint: Boolean? = null,
    val secured: Boolean? = null,
    val interestRatePrime: Double? = null,
    val paymentFrequency: String? = null,
    val insuranceCoverages: List<InsuranceCoverageApiData>? = null,
    val interestRate: Double? = null,
    val loanGuarantors: List<LoanGuarantorApiData>? = null,
    val loanRenewalDate: String? = null,
    val remainingAmortizationPeriod: Int? = null,
    val disbursementDate: String? = null,
    val insured: Boolean? = null,
    val interestRateSpread: Double? = null,
    val disbursementAmount: MoneyApiData? = null,
    val interestRateType: String? = null,
    val currentPrincipalAmount: MoneyApiData? = null,
    val nextPayment: LoanPaymentApiData? = null,
    val amortizationPeriod: Int? = null
) : AccountDetailsTypeApiData() {

    /**
     * Holds one entry per constructor property, 18 in all, in constructor order. The list is
     * written out by hand, so adding or renaming a property needs a matching change here.
     */
    companion object {
        // Serialized field names of this type, each paired with false.
        internal val fields = listOf(
            "previousPayments" to false,
            "joint" to false,
            "secured" to false,
            "interestRatePrime" to false,
            "paymentFrequency" to false,
            "insuranceCoverages" to false,
            "interestRate" to false,
            "loanGuarantors" to false,
            "loanRenewalDate" to false,
            "remainingAmortizationPeriod" to false,
            "disbursementDate" to false,
            "insured" to false,
            "interestRateSpread" to false,
            "disbursementAmount" to false,
            "interestRateType" to false,
            "currentPrincipalAmount" to false,
            "nextPayment" to false,
            "amortizationPeriod" to false
        )
    }
}
