/*
 * Adapts a two-argument composable function into the tablet confirmation screen for a single bill
 * payment: each invoke forwards the stored payee, payment, optional account and offer, both
 * callbacks and the flags to PayASingleBillConfirmationTabletScreen, along with the composer it
 * receives.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.Composer
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer

internal class PayASingleBillConfirmationContent(
    private val fromAccount: Account?,
    private val payee: Payee,
    private val confirmedPayment: Payment,
    private val offerToShow: Offer?,
    private val accountAction: () -> Unit,
    private val newBillPaymentAction: () -> Unit,
    private val isCibc: Boolean,
    private val isFromTransactions: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The first argument is changedFlags with its lowest bit set by a bitwise or, so 6 becomes
        // 7. The account comes after the payment here, unlike the constructor order.
        PayASingleBillConfirmationTabletScreen(
            changedFlags or 1,
            defaultFlags,
            p1,
            payee,
            confirmedPayment,
            fromAccount,
            offerToShow,
            accountAction,
            newBillPaymentAction,
            isCibc,
            isFromTransactions
        )
    }
}
