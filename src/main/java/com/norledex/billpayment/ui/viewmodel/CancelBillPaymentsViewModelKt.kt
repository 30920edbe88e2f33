/*
 * Declares one string code constant for cancelling bill payments in this package.
 */
package com.norledex.billpayment.ui.viewmodel

const val CANCELBILLPAYMENT_OUTSIDE_CUTOFF_TIME = "0089"
