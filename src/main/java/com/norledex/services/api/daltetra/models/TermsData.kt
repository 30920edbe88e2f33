package com.norledex.services.api.daltetra.models

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload that leaves any key out still decodes.
 * Callers must handle each value being absent rather than zero.
 */
@Serializable
data class TermsData(
    //@param Loan Term code
    val termCode: String? = null,
    //@param Loan Term rate in percentage
    val termRatePercentage: Double? = null,
    //@param The duration of this term for the loan
    val termDuration: Int? = null,
    //@param Loan Term fee in percentage
    val termFeePercentage: Double? = null,
    //@param The monetary amount of the loan payment for a particular term of the loan
    val termPaymentAmount: Double? = null,
    //@param The monetary amount of the loan setup fee for a particular term of the loan.
    val termSetupFeeAmount: Double? = null,
    //@param The monetary amount of the loan savings for a particular term of the loan.
    val termSavingAmount: Double? = null,
    //@param The monetary amount of the loan's total amount for a particular term of the loan
    val totalAmount: Double? = null
)
