/*
 * Shows the bill payment confirmation as a white, focusable column with semantics built from the
 * total amount description, wrapping the tablet confirmation screen fed from the payment state and
 * the caller's callbacks.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

/**
 * Callers must pass a BillPaymentUiState.BillPayment, since any other state makes the cast below
 * throw ClassCastException.
 */
@Composable
internal fun ConfirmationContent(
    billPaymentUiState: BillPaymentUiState,
    onDismissConfirmation: () -> Unit,
    isCIBC: Boolean,
    launchAccounts: () -> Unit,
    totalAmountContentDescription: String
) {
    // With mergeDescendants false, children keep their own accessibility nodes.
    Column(
        modifier = e_2.c(Modifier.background(color = Color.White, shape = RectangleShape), 0.8f)
            .focusable()
            .semantics(
                mergeDescendants = false,
                properties = remember(totalAmountContentDescription) {
                    // Keyed on the description, so these properties are rebuilt only when its text
                    // changes.
                    TotalAmountSemantics(totalAmountContentDescription = totalAmountContentDescription)
                },
            )
    ) {
        // After the cast, Kotlin smart-casts the state, so accounts, payees and offerToShow need
        // no further cast.
        PayABillConfirmationTabletScreen(
            confirmedPaymentList = (billPaymentUiState as BillPaymentUiState.BillPayment).confirmedPaymentList,
            accounts = billPaymentUiState.accounts,
            payees = billPaymentUiState.payees,
            offer = billPaymentUiState.offerToShow,
            onDismissButton = onDismissConfirmation,
            isCIBC = isCIBC,
            launchAccounts = remember(launchAccounts) { ConfirmationLaunchAccountsAction(launchAccounts) }
        )
    }
}
