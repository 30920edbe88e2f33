/*
 * Holds shared argument keys, error codes, date index limits and bank account field lengths as
 * compile-time constants on a companion object.
 */
package com.norledex.rallaren

import androidx.annotation.Keep

class RallarenConstants {
    @Keep
    companion object {
        const val ARGUMENT_KEY_LAUNCH_MODE = "launchMode"
        const val ARGUMENT_KEY_ONE_TIME_TRANSFER_RECIPIENT =
            "argumentKeyOneTimeTransferEmtRecipient"

        const val ARGUMENT_KEY_LANGUAGE_PREFERENCE = "argumentKeyLanguagePreference"
        const val VIEW_MODEL_TYPE = "viewModelType"

        const val ERROR_0141_NO_ELIGIBLE_ACCOUNT = "0141"
        const val ERROR_0131_INVALID_CONTACT = "0131"

        const val STOP_TRANSACTION_MAXIMUM_DATE_INDEX = 1
        const val SEND_MONEY_MAXIMUM_DATE_INDEX = 12
        const val REQUEST_MONEY_MAXIMUM_DATE_INDEX = 23

        /**
         * Account numbers have only a minimum length, while institution and transit numbers have
         * fixed lengths.
         */
        const val BANK_ACCOUNT_NUMBER_MIN_LENGTH: Int = 7
        const val INSTITUTION_NUMBER_LENGTH: Int = 3
        const val TRANSIT_NUMBER_LENGTH: Int = 5

        const val ERROR_5525_FULFILL_MONEY_REQUEST_UNAVAILABLE_FOR_SEGMENT = "5525"

        const val POSITION_RECENT_TRANSACTIONS_ROW_INDEX: Int = 0
    }
}
