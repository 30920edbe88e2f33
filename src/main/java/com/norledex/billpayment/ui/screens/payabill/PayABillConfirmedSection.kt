/*
 * Shows the confirmation for a bill payment. It takes the first confirmed payment, looks up that
 * payment's account and payee by id, and passes them to PayABillConfirmedContent along with the
 * current offer and both flags. Everything sits in a white column 80% wide.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

@Composable
internal fun PayABillConfirmedSection(
    billPaymentUiState: BillPaymentUiState,
    launchAccounts: () -> Unit,
    onNewBillPaymentAction: () -> Unit,
    isCIBC: Boolean,
    isFromTransactions: Boolean,
) = Column(
    modifier = Modifier
        .background(Color.White)
        .fillMaxWidth(0.8f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    // The state must be the BillPayment subtype, or this cast throws.
    val billPayment = billPaymentUiState as BillPaymentUiState.BillPayment

    // Throws if no payment is confirmed; only the first entry is shown.
    val confirmedPayment = billPayment.confirmedPaymentList[0]
    // Either lookup yields null when no id matches, and that null is passed on to the content.
    val confirmedPaymentAccount = billPayment.accounts.firstOrNull { it.id == billPayment.confirmedPaymentList[0].accountId }
    val confirmedPayee = billPayment.payees.firstOrNull { it.id == billPayment.confirmedPaymentList[0].payeeId }

    val appOffer = billPayment.offerToShow

    // Keyed on launchAccounts, so one wrapper instance is kept across recompositions until the
    // lambda changes.
    val rememberedLaunchAccounts = remember(
        key1 = launchAccounts
    ) {
        LaunchAccountsAction(launchAccounts = launchAccounts)
    }
    PayABillConfirmedContent(
        payee = confirmedPayee,
        payment = confirmedPayment,
        account = confirmedPaymentAccount,
        appOffer = appOffer,
        launchAccount = rememberedLaunchAccounts,
        onNewBillPaymentAction = onNewBillPaymentAction,
        isCIBC = isCIBC,
        isFromTransactions = isFromTransactions
    )
}
