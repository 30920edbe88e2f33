package com.norledex.accounts.mortgage.ui.viewmodels

/**
 * generic error code
 */
const val genericErrorCode: String = "0001"
/**
 * no payment details error code
 */
const val noPaymentDetailsErrorCode: String = "5124"
