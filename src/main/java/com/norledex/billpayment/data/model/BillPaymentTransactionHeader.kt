package com.norledex.billpayment.data.model

/**
 * Represents the data for header responses.
 */
data class BillPaymentTransactionHeader(
    val date: String,
    val id: String
): BillPaymentData()
