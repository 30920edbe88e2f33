package com.norledex.billpayment.ui

/**
 * Intent extras that open the bill payment screens at a given step, under the keys the launchers
 * (landing screen, deep links) write.
 */
const val EXTRA_DEEP_LINK_TO_PAY_BILL_DATA: String = "KEY_PAY_A_BILL_FROM_LANDING"
const val EXTRA_DEEP_LINK_TO_CANCEL_BILL_PAYMENT_HISTORY: String = "KEY_CANCEL_BILL_PAYMENTS_HISTORY_LANDING"
const val EXTRA_DEEP_LINK_TO_MANAGE_PAYEES: String = "KEY_PAY_A_BILL_PAYEES"
const val EXTRA_DEEP_LINK_TO_ADD_PAYEES: String = "KEY_PAY_A_BILL_ADD_PAYEE "
const val EXTRA_DEEP_LINK_TO_ADD_PAYEE_DETAILS: String = "MERCHANT_ID"
