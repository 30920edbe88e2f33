/*
 * Renders one tab of the bill payment cancel screen: a column with an optional header and a
 * footer, then a lazy list built from paged data in which date headers and transaction cards are
 * interleaved. The card rendering calls the helper functions for each transaction, which map
 * status strings case-insensitively to labels, icons and a cancellable flag. A dialog visibility
 * flag lives in this composable and is handed down, together with its toggle, to the list content
 * builder.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.compose.LazyPagingItems

import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.BillPaymentTransactionHeader
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.views.components.TransactionCustomCard
import com.norledex.billpayment.ui.views.components.TransactionDateHeaderComponent
import com.norledex.theme.BankingTheme
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.theme.spacing

/**
 * Header content is drawn before the footer, and both sit above the list, which takes all
 * remaining height via weight(1f); clicking a card passes the whole transaction to
 * onTransactionClick.
 */
@Composable
internal fun TabContent(
    modifier: Modifier = Modifier,
    transactionsList: LazyPagingItems<BillPaymentData>,
    transactionType: BillPaymentTransactionType,
    payeeList: List<Payee>,
    headerContent: @Composable () -> Unit = {},
    footerContent: @Composable () -> Unit = {},
    onPrimaryAction: () -> Unit = {},
    onError: (() -> Unit) = {},
    onTransactionClick: (BillPaymentTransaction) -> Unit = {}
) {
    // Remembered so the flag survives recomposition; it starts false and is passed down along with
    // its toggle.
    val isDialogShown = remember {
        mutableStateOf(false)
    }
    // The toggle is remembered so the same lambda instance goes down on every recomposition; each
    // call flips the flag, so two calls return it to false.
    val onShowDialogClick: () -> Unit = remember {
        { isDialogShown.value = !isDialogShown.value }
    }
    val listState = rememberLazyListState()
    Column(
        modifier = modifier.background(color = BankingTheme.colors.surfaceVariant),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is hidden when there is nothing to list and at most one payee
        if (transactionsList.itemCount > 0 || payeeList.isNotEmpty() && payeeList.size != 1) {
            // Example: zero items and one payee hides it, while zero items and three payees show
            // it, because && binds tighter than ||.
            headerContent()
        }
        // Unlike the header, the footer is drawn unconditionally.
        footerContent()
        // Each BillPaymentData is drawn by the lambda below: headers become a date row,
        // transactions become a card with a CurrencyUtils-formatted amount, and any other subtype
        // draws nothing.
        LazyColumn(
            modifier = modifier.weight(1f).fillMaxWidth()
                .padding(
                    vertical = MaterialTheme.spacing.padding.minimumPadding
                ),
            state = listState,
            content = TransactionsLazyListContent(
                transactionsList,
                modifier,
                onError,
                transactionType,
                isDialogShown,
                onPrimaryAction,
                onShowDialogClick,
                { data ->
                    when (data) {
                        is BillPaymentTransactionHeader -> TransactionDateHeaderComponent(date = data.date)
                        is BillPaymentTransaction -> TransactionCustomCard(
                            payeeName = data.payeeName,
                            paymentStatus = setTransactionStatusLabel(data.status),
                            amount = CurrencyUtils.formatCurrency(data.amount.amount).toString(),
                            isCancellable = setCancelableStatus(data.status),
                            frontIcon = setFrontIcon(data.status),
                            onClick = { onTransactionClick(data) }
                        )
                    }
                }
            )
        )

    }
}

@Preview
@Composable
fun BillPaymentTransactionsListPreview() {
    BankingTheme(true) {

    }
}

@Preview
@Composable
fun BillPaymentNoTransactionsAllPreview() {
    BankingTheme(true) {

    }
}

/**
 * Adds a single list item holding an ErrorItem with the given message and both callbacks; each
 * call adds another item.
 */
fun LazyListScope.addHeaderItem(
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    item {
        ErrorItem(
            message = message,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}

// Only pending or processing payments can still be cancelled
internal fun setCancelableStatus(status: String): Boolean =
    status.uppercase() == "PENDING" || status.uppercase() == "PROCESSING"

/**
 * Matches the status case-insensitively, so "pending" and "PROCESSING" share the pending icon; an
 * unknown status yields 0 instead of a drawable id.
 */
internal fun setFrontIcon(status: String): Int =
    when (status.uppercase()) {
        "DELETED" -> R.drawable.ic_bill_payment_cancelled
        "PENDING" -> R.drawable.ic_bill_payment_pending
        "PROCESSING" -> R.drawable.ic_bill_payment_pending
        "COMPLETED" -> R.drawable.ic_bill_payment_completed
        else -> 0
    }

/**
 * The when has no else branch, so it must cover every BillPaymentTransactionType; for example,
 * UPCOMING picks the upcoming message.
 */
@Composable
fun setNoTransactionsMessage(transactionType: BillPaymentTransactionType): String =
    stringResource(
        when (transactionType) {
            BillPaymentTransactionType.ALL -> R.string.bill_payment_cancel_transaction_all_message
            BillPaymentTransactionType.UPCOMING -> R.string.bill_payment_cancel_transaction_upcoming_message
            BillPaymentTransactionType.PAST -> R.string.bill_payment_cancel_transaction_past_message
        }
    )

/**
 * Uses the same case-insensitive matching as setFrontIcon; DELETED is shown with the cancelled
 * text, and unknown statuses give an empty label.
 */
@Composable
private fun setTransactionStatusLabel(status: String): String =
    when (status.uppercase()) {
        "DELETED" -> stringResource(R.string.bill_payment_cancel_transaction_status_cancelled_text)
        "PENDING" -> stringResource(R.string.bill_payment_cancel_transaction_status_pending_text)
        "PROCESSING" -> stringResource(R.string.bill_payment_cancel_transaction_status_processing_text)
        "COMPLETED" -> stringResource(R.string.bill_payment_cancel_transaction_status_completed_text)
        else -> ""
    }
