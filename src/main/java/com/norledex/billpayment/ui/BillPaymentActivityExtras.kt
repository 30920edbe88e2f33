package com.norledex.billpayment.ui

/**
 * Intent extras that open the bill payment screens at a given step; each key is its own name.
 */
const val EXTRA_DEEP_LINK_TO_PAY_BILL_DATA: String = "EXTRA_DEEP_LINK_TO_PAY_BILL_DATA"
const val EXTRA_DEEP_LINK_TO_CANCEL_BILL_PAYMENT_HISTORY: String = "EXTRA_DEEP_LINK_TO_CANCEL_BILL_PAYMENT_HISTORY"
const val EXTRA_DEEP_LINK_TO_MANAGE_PAYEES: String = "EXTRA_DEEP_LINK_TO_MANAGE_PAYEES"
const val EXTRA_DEEP_LINK_TO_ADD_PAYEES: String = "EXTRA_DEEP_LINK_TO_ADD_PAYEES"
const val EXTRA_DEEP_LINK_TO_ADD_PAYEE_DETAILS: String = "EXTRA_DEEP_LINK_TO_ADD_PAYEE_DETAILS"
