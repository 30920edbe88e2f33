/*
 * Declares three string code constants shared by the bill payment view model package.
 */
package com.norledex.billpayment.ui.viewmodel

const val billPaidErrorCode = "0071"
const val warmCardErrorCode = "0011"
const val aaaAccountWarningCode = "5164"
