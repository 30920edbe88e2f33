package com.norledex.billpayment.ui.viewmodel

const val fileDirectory = "payees"
/**
 * Service error codes matched against responses for duplicate nicknames and wrong account-number
 * length.
 */
const val duplicateNicknameErrorCode = "0082"
const val accountNumberLengthErrorCode = "0076"
