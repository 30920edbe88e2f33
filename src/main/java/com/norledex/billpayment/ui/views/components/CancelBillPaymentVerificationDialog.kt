/*
 * Shows a confirmation dialog for cancelling a bill payment. It looks up the paying account by
 * matching transaction.fromAccountId against accounts, then takes that account's balance amount,
 * formatted balance and currency code. These values go with the callbacks into
 * CancelBillPaymentVerificationDialogContent. That function returns a composable lambda, which is
 * invoked inside a Dialog. Tapping outside the dialog does not close it.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.ebanking.models.Account
import com.norledex.theme.BankingTheme
import java.math.BigDecimal

@Composable
fun CancelBillPaymentVerificationDialog(
    modifier: Modifier = Modifier,
    transaction: BillPaymentTransaction,
    accounts: List<Account>,
    onDismissDialog: () -> Unit,
    onYesClick: () -> Unit,
    isReviewEnabled: Boolean,
    reviewPaymentsAction: () -> Unit
) {

    // Each of the three lookups searches the list separately. If no account matches, amount and
    // currencyCode are null.
    val amount = accounts.find { account -> account.accountId == transaction.fromAccountId }?.balance?.amount
    // Falls back to the "amount not available" string when there is no matching account or it has
    // no formatted balance.
    val formattedAmount = accounts.find { account -> account.accountId == transaction.fromAccountId }?.formattedBalance?.toString() ?: stringResource(id = R.string.cancel_bill_payment_amount_not_available)
    val currencyCode = accounts.find { account -> account.accountId == transaction.fromAccountId }?.currencyCode

    // Because dismissOnClickOutside is false, only the dialog's own dismiss request reaches
    // onDismissDialog.
    Dialog(
        onDismissRequest = { onDismissDialog() },
        properties = DialogProperties(
            dismissOnClickOutside = false
        )
    ) {
        // Arguments are positional, so their order must match the content function's parameter
        // order, or values of the same type would swap silently.
        CancelBillPaymentVerificationDialogContent(
            modifier,
            isReviewEnabled,
            onDismissDialog,
            onYesClick,
            transaction,
            formattedAmount,
            amount,
            currencyCode,
            reviewPaymentsAction
        ).invoke()
    }
}


@Preview(showBackground = true)
@Composable
fun CancelBillPaymentVerificationDialogPreview() {
    BankingTheme(true) {
        // The fixture's accountId is reused as fromAccountId below, so the dialog's lookup finds
        // this account.
        val fixtureCash = Account(accountId = "0", currencyCode = "CAD")
        // For example, the amount is built from "CAD" and BigDecimal(20.0).toString(), which gives
        // "20".
        CancelBillPaymentVerificationDialog(
            modifier = Modifier,
            isReviewEnabled = true,
            onDismissDialog = {},
            onYesClick = {},
            accounts = listOf(fixtureCash),
            transaction = BillPaymentTransaction(
                amount = TransactionFunds(fixtureCash.currencyCode.orEmpty(), BigDecimal(20.0).toString(), null),
                fromAccountNumber = "",
                payeeAccountNumber = "",
                fromAccountType = "",
                timeStamp = "",
                transactionType = "E_BILL",
                payeeName = "Sample Payee",
                pastTransactionReferenceNumber = null,
                fromAccountId = fixtureCash.accountId,
                pastTransactionSource = null,
                id = "",
                payeeId = null,
                paymentDate = "",
                status = "",
                upcomingTransactionFrequency = null
            ),
            reviewPaymentsAction = {}
        )

    }
}
