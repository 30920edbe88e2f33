/*
 * Lists the three ways money can reach a recipient, each tied to a string resource id, with
 * lookups by position and by resource id.
 */
package com.norledex.ebanking.models

import androidx.annotation.Keep
import com.norledex.ebanking.R

enum class EmtRecipientTransferMethod(val transferMethodResource: Int) {
    EMAIL(R.string.rallaren_details_recipient_transfer_method_email),
    MOBILE_NUMBER(R.string.rallaren_details_recipient_transfer_method_phone),
    ACCOUNT(R.string.rallaren_details_recipient_transfer_method_bank_account);

    @Keep
    companion object {
        /**
         * Returns the constant at that declaration position, or null for a negative or too-large
         * index.
         */
        fun get(index: Int): EmtRecipientTransferMethod? {
            EmtRecipientTransferMethod.values().forEachIndexed { i, method ->
                if (index == i) {
                    return method
                }
            }
            return null
        }

        /**
         * Returns the first constant whose resource id matches, or null when none does.
         */
        fun find(transferMethodRes: Int): EmtRecipientTransferMethod? {
            EmtRecipientTransferMethod.values().forEach { method ->
                if (method.transferMethodResource == transferMethodRes) {
                    return method
                }
            }
            return null
        }
    }
}
