/*
 * Holds one installment payment record for an account as an immutable value. Every field has a
 * default, so an instance can be built from only the values a source supplies.
 */
package com.norledex.ebanking.models.accounts.installmentpayment

import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.types.InstallmentPaymentStatus

/**
 * Dates and times stay as raw strings and are not parsed here. When a value is absent, the strings
 * and status are null, the amounts are an empty Funds(), the count is 0 and isAllowCancel is
 * false.
 */
data class InstallmentPaymentHistory(
    val accountId: String? = null,
    val installmentPaymentId: String? = null,
    val statementBeginDate : String? = null,
    val postedDate : String? = null,
    val postedTime : String? = null,
    val startDate : String? = null,
    val expirationDate : String? = null,
    val newExpirationDate : String? = null,
    val confirmationNumber : String? = null,
    val numberPayRemaining : Int = 0,
    val status : InstallmentPaymentStatus? = null,
    val isAllowCancel : Boolean = false,
    val ipChannelIndicator : String? = null,
    val initialTransactionAmount : Funds = Funds(),
    val monthlyPayment : Funds = Funds(),
    val currentOutstandingBalance : Funds = Funds(),
    val feeRefundAmount : Funds = Funds(),
    val term : InstallmentPaymentTerm? = null,
)
