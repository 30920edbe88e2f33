/*
 * Supplies the recipient contact text, its accessibility description and the recipient display
 * name for a transfer details screen, overriding only these three values of the stop-transfer
 * presenter it extends. The transfer is read once from the view model at construction, and every
 * getter works from that stored snapshot, so later changes to the view model's active transfer are
 * not reflected.
 */
package com.norledex.rallaren.transactionhistory.presenters

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.tools.system.AccessibilityUtils

@StabilityInferred(parameters = 0)
class RallarenReaddressDetailsPresenter(
    lifecycleOwner: LifecycleOwner,
    context: Context?,
    activeModel: RallarenTransactionHistoryViewModel
) : RallarenStopTransferDetailPresenter(lifecycleOwner, context, activeModel) {

    val activeModel: RallarenTransactionHistoryViewModel
    val activeTransfer: EmtBaseMoneyTransfer?

    init {
        this.activeModel = activeModel
        // Captures the value current at construction; when it is null, all three getters return
        // their fallback strings.
        activeTransfer = activeModel.activeTransfer.value
    }

    override val recipientContactMethod: String
        get() {
        val transfer: EmtBaseMoneyTransfer? = activeTransfer
        if (transfer != null) {
            var recipientEmail: String = transfer.recipient.emailAddress.orEmpty()
            var phoneNumber: String = transfer.recipient.phoneNumber.orEmpty()

            return when {
                recipientEmail.isNotEmpty() && phoneNumber.isNotEmpty() -> "$recipientEmail\n$phoneNumber"
                recipientEmail.isNotEmpty() -> recipientEmail
                phoneNumber.isNotEmpty() -> phoneNumber
                else -> ""
            }
        }
        return ""
    }

    override val recipientContactMethodContentDescription: String
        get() {
        val transfer: EmtBaseMoneyTransfer? = activeTransfer
        if (transfer != null) {
            var recipientEmail: String = transfer.recipient.emailAddress.orEmpty()
            var phoneNumber: String = transfer.recipient.phoneNumber.orEmpty()

            return when {
                // Same branches as recipientContactMethod, but the phone number goes through
                // toNumbersReadIndividually for the spoken text while the email stays unchanged.
                recipientEmail.isNotEmpty() && phoneNumber.isNotEmpty() -> "$recipientEmail\n${AccessibilityUtils.toNumbersReadIndividually(phoneNumber)}"
                recipientEmail.isNotEmpty() -> recipientEmail
                phoneNumber.isNotEmpty() -> AccessibilityUtils.toNumbersReadIndividually(phoneNumber)
                else -> ""
            }
        }
        return ""
    }

    override val recipientDisplayName: String
        get() {
        val transfer: EmtBaseMoneyTransfer? = activeTransfer
        if (transfer != null) {
            // The fallback here is a single space, unlike the empty string the contact getters
            // return.
            return transfer.recipient.displayName ?: " "
        }
        return " "
    }

}
