package com.norledex.billpayment.data.model

/**
 * Sealed base type for bill payment data.
 */
sealed class BillPaymentData
