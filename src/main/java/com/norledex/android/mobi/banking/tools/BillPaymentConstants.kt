/*
 * Holds shared string constants for the bill payment flow: two tags, three tab identifiers and
 * error codes written as four-digit strings.
 */
package com.norledex.android.mobi.banking.tools

object BillPaymentConstants {

    const val BILL_PAYMENT_ADD_PAYEE_TAG = "BILL_PAYMENT_ADD_PAYEE"

    const val BILL_PAYMENT_DESTINATION_TAG = "BILL_PAYMENT_DESTINATION"

    const val TAB_SINGLE = "SINGLE"

    const val TAB_MULTIPLE = "MULTIPLE"

    const val TAB_AUTOPAY = "AUTOPAY"

    // Error codes
    const val ERROR_INVALID_CHARACTERS = "0002"
    /**
     * Codes are strings, so leading zeros are kept and values compare as text.
     */
    const val ERROR_MESSAGE_0056 = "0056"
    const val ERROR_MESSAGE_0072 = "0072"
    const val ERROR_MAX_PAYEE_LIST_LIMIT_0077 = "0077"
    const val ERROR_PAYEE_ALREADY_ADDED_0078 = "0078"
    const val ERROR_DUPLICATE_NICKNAME_0082 = "0082"
    const val ERROR_MESSAGE_0011 = "0011"
    const val ERROR_ACCOUNT_FORMAT_0076 = "0076"
}
