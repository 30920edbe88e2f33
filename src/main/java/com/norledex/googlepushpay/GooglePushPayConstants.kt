/*
 * Shared constants for the push-pay screens: request codes for push tokenizing, making a card
 * default and creating a wallet, dotted field names for contact-information errors, and two debit
 * card labels.
 */
package com.norledex.googlepushpay

import androidx.annotation.Keep

class GooglePushPayConstants {

    @Keep
    companion object {

        const val REQUEST_CODE_PUSH_TOKENIZE = 300

        const val REQUEST_MAKE_CARD_DEFAULT = 400

        const val REQUEST_CREATE_WALLET = 500

        const val ERROR_GOOGLE_PAY_CONTACT_INFORMATION_MOBILE_PHONE = "phones.mainMobilePhone.number"

        const val ERROR_GOOGLE_PAY_CONTACT_INFORMATION_EMAIL_ADDRESS = "emails.mainHomeEmail.emailAddress"

        const val GOOGLE_PAY_VISA_DEBIT = "VISA DEBIT"
        const val GOOGLE_PAY_INTERAC_DEBIT = "INTERAC DEBIT"
    }
}
