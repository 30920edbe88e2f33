/*
 * Holds a mortgage account's details as decoded from the API with kotlinx.serialization, as a
 * subtype of AccountDetailsTypeApiData. Every property is nullable and defaults to null, so a
 * payload that leaves out any key still decodes and that value reads as null. Amounts are nested
 * MoneyApiData objects, dates, rate type and payment frequency stay as raw strings, and coverages
 * and summaries are optional lists. A companion object keeps a separate list of API field names,
 * each paired with a Boolean.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.models.detailsupportingtypes.InsuranceCoverageApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MoneyApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MortgageSummaryApiData
import kotlinx.serialization.Serializable

/**
 * Dates such as asOfDate, nextPaymentDate and maturityDate are kept as strings with no parsing
 * here, so a malformed date still decodes. Remaining amortization comes as two separate numbers,
 * so 12 years and 4 months arrive as 12 and 4 and are never combined here. Data class equality
 * compares all fields, nested lists included.
 */
@Serializable
internal data class MortgageDetailsApiData(
    val principalAndInterestAmount: MoneyApiData? = null,
    val remainingPrepaymentPrivilegeAmount: MoneyApiData? = null,
    val lifeInsuranceAmount: MoneyApiData? = null,
    val asOfDate: String? = null,
    val insuranceCoverages: List<InsuranceCoverageApiData>? = null,
    val mailingAddressPostalCode: String? = null,
    val balance: MoneyApiData? = null,
    val paymentAmount: MoneyApiData? = null,
    val disabilityInsurancePlusAmount: MoneyApiData? = null,
    val nextPaymentDate: String? = null,
    val summaries: List<MortgageSummaryApiData>? = null,
    val remainingAmortizationYears: Int? = null,
    val remainingAmortizationMonths: Int? = null,
    val paymentFrequency: String? = null,
    val maturityDate: String? = null,
    val interestRateType: String? = null,
    val interestRate: Double? = null,
    val taxesAmount: MoneyApiData? = null,
    val criticalIllnessInsuranceAmount: MoneyApiData? = null,
    val disabilityInsuranceAmount: MoneyApiData? = null,
    val bankNumber: String? = null,
    val bankTransitNumber: String? = null,
    val bankAccountNumber: String? = null,
    val mailingAddress: String? = null,
    val mailingAddressProvince: String? = null,
    val mailingAddressPhoneNumber: String? = null,
) : AccountDetailsTypeApiData() {
    /**
     * The first 26 names follow the constructor's property order, so a lookup such as "balance"
     * gives false, the same as every other entry.
     */
    companion object {
        // API field names, each paired with a flag (all false here)
        internal val fields: List<Pair<String, Boolean>> = listOf(
            "principalAndInterestAmount" to false,
            "remainingPrepaymentPrivilegeAmount" to false,
            "lifeInsuranceAmount" to false,
            "asOfDate" to false,
            "insuranceCoverages" to false,
            "mailingAddressPostalCode" to false,
            "balance" to false,
            "paymentAmount" to false,
            "disabilityInsurancePlusAmount" to false,
            "nextPaymentDate" to false,
            "summaries" to false,
            "remainingAmortizationYears" to false,
            "remainingAmortizationMonths" to false,
            "paymentFrequency" to false,
            "maturityDate" to false,
            "interestRateType" to false,
            "interestRate" to false,
            "taxesAmount" to false,
            "criticalIllnessInsuranceAmount" to false,
            "disabilityInsuranceAmount" to false,
            "bankNumber" to false,
            "bankTransitNumber" to false,
            "bankAccountNumber" to false,
            "mailingAddress" to false,
            "mailingAddressProvince" to false,
            "mailingAddressPhoneNumber" to false,
            "mortgageNumber" to false,
            "lastPaymentAmount" to false,
            "lastPaymentDate" to false,
        )
    }
}
