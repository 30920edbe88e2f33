/*
 * Callbacks from the landing list's buttons to the screen that handles them. Card actions pass the
 * clicked row's card, and the Interac action adds a multi-flow flag.
 */
package com.norledex.googlepushpay.listeners

import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard

interface GooglePushPayListener {
    fun onAddPaymentCardButtonClicked(paymentCard: PaymentCard)
    fun onAddVisaDebitCardButtonClicked(debitCard: GooglePayDebitCard)
    fun onOpenNewCreditAccountClicked()
    fun onMakePaymentCardDefaultButtonClicked(paymentCard: PaymentCard)
    fun onAddInteracDebitCardButtonClicked(debitCard: GooglePayDebitCard,isMultiFlow:Boolean)
}
