package com.norledex.billpayment.data

/**
 * Shared values for the bill payment data layer.
 */
const val warningErrorType = "warning"
const val upcomingPaymentsErrorCode = "0072"
const val maxPayeeLimit = 99
const val maxPayeeErrorCode = "0077"
