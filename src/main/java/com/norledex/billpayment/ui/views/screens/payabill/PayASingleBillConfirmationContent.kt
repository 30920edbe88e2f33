/*
 * Shows the tablet confirmation for a single bill payment inside a white column at 80% of the
 * available height. It does so only after the transaction fetch has completed, and until then the
 * column stays empty. It takes the first confirmed payment and finds its source account and payee
 * by id in the state's lists. These go to the tablet screen along with the first transaction, the
 * offer and the navigation and mode inputs.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.utils.WindowSize

internal class PayASingleBillConfirmationContent(
    private val uiState: BillPaymentUiState,
    private val navController: NavHostController,
    private val windowSize: WindowSize,
    private val onDismiss: () -> Unit,
    private val onContinue: () -> Unit,
    private val isEditing: Boolean,
    private val isRecurring: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxHeight(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The cast requires a BillPayment state, and smart cast then lets this block read its
            // fields without casting again.
            if ((uiState as BillPaymentUiState.BillPayment).fetchTransactionComplete) {

                val balancePaidPaymentList = uiState.confirmedPaymentList.orEmpty()

                // Only the first confirmed payment is shown, so the list must hold at least one
                // entry once the fetch completes, since indexing an empty list throws.
                val payment = balancePaidPaymentList[0]

                // firstOrNull returns null when no account or payee has a matching id, and the
                // first match wins if ids repeat.
                val fromAccount =
                    uiState.accounts.firstOrNull { account -> account.id == balancePaidPaymentList[0].fromAccountId }

                val toPayee =
                    uiState.payees.firstOrNull { payee -> payee.id == balancePaidPaymentList[0].payeeId }

                // getOrNull and the safe calls give null when the transactions object or its list
                // is absent or empty.
                val confirmation = (uiState).billPaymentTransactions?.billPaymentTransactions?.getOrNull(0)

                val fromAccounts = (uiState).accounts

                val offers = (uiState).offerToShow

                val isFutureDatePaymentValid = uiState.isFutureDatePaymentValid

                // Positional arguments follow the screen's parameter order. The account action is
                // a remembered wrapper around onDismiss, and onContinue is passed on as the
                // new-bill-payment action.
                PayASingleBillConfirmationTabletScreen(
                    navController,
                    windowSize,
                    fromAccount,
                    toPayee,
                    payment,
                    offers,
                    transaction = confirmation,
                    fromAccounts,
                    accountAction = remember(onDismiss) { { onDismiss() } },
                    newBillPaymentAction = onContinue,
                    isEditing,
                    isRecurring,
                    isFutureDatePaymentValid
                )
            }
        }
    }
}
