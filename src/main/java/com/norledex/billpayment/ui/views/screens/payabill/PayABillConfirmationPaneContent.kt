/*
 * Wraps the tablet bill-payment confirmation screen in a white, focusable column that takes 80% of
 * the available height and carries an accessibility description. Calling the instance reads the
 * confirmed payments, accounts, payees and offer from a BillPayment state. It passes them on
 * together with the dismiss, cancel and highlight inputs given to the constructor.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

internal class PayABillConfirmationPaneContent(
    private val contentDescription: String,
    private val uiState: BillPaymentUiState,
    private val onPrimaryAction: () -> Unit,
    private val isSummaryExpanded : Boolean,
    private val onSecondaryAction : () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxHeight(0.8f)
                .focusable()
                .semantics {
                    // The qualified this picks the constructor property, because inside the
                    // semantics block contentDescription names the semantics property being set.
                    contentDescription = this@PayABillConfirmationPaneContent.contentDescription
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The state must be BillPayment or the cast throws, and smart cast then lets the next
            // lines read uiState's fields without casting again.
            val balancePaidPaymentList = (uiState as BillPaymentUiState.BillPayment).confirmedPaymentList

            val account = uiState.accounts

            val payee =  uiState.payees

            val offers = (uiState).offerToShow

            // A null confirmed list becomes an empty one, the primary action dismisses the
            // confirmation, and cancel is a lambda that calls the secondary action.
            PayABillConfirmationTabletScreen(
                confirmedPayments = balancePaidPaymentList.orEmpty(),
                accounts = account,
                payees = payee,
                offer = offers,
                onDismissConfirmation = onPrimaryAction,
                isHighlighted = isSummaryExpanded,
                onCancel = {
                    onSecondaryAction()
                }
            )
        }
    }
}
