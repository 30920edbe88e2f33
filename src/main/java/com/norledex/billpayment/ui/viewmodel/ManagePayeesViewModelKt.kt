package com.norledex.billpayment.ui.viewmodel

/**
 * String error code, leading zeros included, for the maximum-payee case.
 */
const val maxPayeeErrorCode = "0077"
