/*
 * Holds every argument of BillPaymentConfirmationScreen so Compose can call it again as a restart
 * callback that takes a composer and an int.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.Composer
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer

internal class BillPaymentConfirmationScreenUpdate(
    private val fromAccount: Account?,
    private val payee: Payee?,
    private val offerToShow: Offer?,
    private val confirmedPayment: Payment?,
    private val accountAction: () -> Unit,
    private val newBillPaymentAction: () -> Unit,
    private val isCibc: Boolean,
    private val isFromTransactions: Boolean,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, index: Int) {
        // Setting the lowest bit of the changed mask with "or 1" marks this as a forced
        // recomposition. The int parameter is ignored, and the arguments are passed in the
        // screen's order, not the constructor's.
        BillPaymentConfirmationScreen(changed or 1, defaultMask, composer, payee, confirmedPayment, fromAccount, offerToShow, accountAction, newBillPaymentAction, isCibc, isFromTransactions)
    }
}
