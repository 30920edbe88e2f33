/*
 * Renders one tab of the cancel-bill-payments screen: a paged list of date headers and bill
 * payment cards, with optional filter and info buttons above it. TabContent reads the Paging load
 * states for prepend, append and refresh and turns each into list rows: a full-height loading row,
 * an empty-state message, or an error dialog row built by showError. Loading, EmptyView and
 * showError are LazyListScope extensions, so they can only be called while the LazyColumn content
 * is built, and each adds exactly one item. Dismissing an error runs the caller's
 * dismissErrorDialog and then resets the local isEmptyView flag.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.components.TransactionCustomCard
import com.norledex.billpayment.ui.components.TransactionDateHeaderComponent
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.composeui.components.LoadingShield
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import com.norledex.tools.basic.CurrencyUtils

import transactions.TransactionHeader
import transactions.TransactionListItem

/**
 * The caller owns the paging data and the error dialog state. This composable only reports errors
 * through displayErrorDialog, and it hands the tapped BillPaymentTransaction to
 * navigateToBillDetails.
 */
@Composable
fun TabContent(modifier: Modifier = Modifier, transactionsList: LazyPagingItems<TransactionListItem>,
               transactionType : BillPaymentTransactionType, payeeList: List<Payee>,
               filterButton: @Composable () -> Unit = {}, moreInfoButton: @Composable () -> Unit = {},
               dismissErrorDialog: () -> Unit = {}, displayErrorDialog: () -> Unit = {},
               navigateToBillDetails : (BillPaymentTransaction) -> Unit = {})
{

    // Remembered across recompositions. While it is true, the LazyColumn body below is skipped
    // entirely, so no items or load-state rows are shown.
    var isEmptyView by remember { mutableStateOf(false) }
    // This sets rather than toggles, so each dismissal of a prepend or append error leaves the list
    // shown. The refresh error likewise always resets the flag to false.
    val emptyView = { isEmptyView = false }
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    val colors = LocalBankingColors.current
    Column(modifier = modifier
        .background(colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Filtering is only offered when there are transactions or more than one payee
        if (transactionsList.itemCount > 0 || payeeList.isNotEmpty() && payeeList.size != 1) {
            filterButton()
        }
        moreInfoButton()
        // weight(1f) gives the list the height left over after the buttons.
        LazyColumn(
            modifier = modifier
                .weight(1f)
                .fillMaxSize()
                .padding(vertical = LocalSpacing.current.listPadding),
            state = listState
        ) {
            if (!isEmptyView) {
                // Prepend states are emitted before the items, so loading or errors for earlier
                // pages appear at the top of the list.
                when (transactionsList.loadState.prepend) {
                    is LoadState.Loading -> {
                        Loading(modifier)
                    }

                    is LoadState.Error -> {
                        // displayErrorDialog runs for every error state. The dialog row itself is
                        // only added when the error has a non-null message.
                        displayErrorDialog()
                        (transactionsList.loadState.prepend as LoadState.Error).error.message?.let { error ->
                            showError(error, dismissErrorDialog, emptyView)
                        }
                    }

                    is LoadState.NotLoading -> {
                        //Do nothing
                    }
                }
                // Append NotLoading with no items covers the first load and the empty result.
                // While refresh is still Loading, the list shows a spinner. Once refresh is done
                // with 0 items, it shows the empty message. When refresh fails with 0 items, the
                // empty message and the refresh error row both appear.
                when (transactionsList.loadState.append) {
                    is LoadState.NotLoading -> {
                        if(transactionsList.itemCount == 0) {
                            if (transactionsList.loadState.refresh is LoadState.Loading) {
                                Loading(modifier)
                            } else {
                                EmptyView(modifier, transactionType)
                            }
                        }
                    }

                    is LoadState.Loading -> {
                        Loading(modifier)
                    }

                    is LoadState.Error -> {
                        displayErrorDialog()
                        (transactionsList.loadState.append as LoadState.Error).error.message?.let { error ->
                            showError(error, dismissErrorDialog, emptyView)
                        }
                    }
                }

                // Emit the list items, keyed by the hash of their id
                items(
                    count = transactionsList.itemCount,
                    key = transactionsList.itemKey { item ->
                        when (item) {
                            is TransactionHeader -> item.id
                            is BillPaymentTransaction -> item.id
                        }.hashCode().toLong()
                    }
                ) { index ->
                    when (val item = transactionsList[index]) {
                        is TransactionHeader        -> {
                            // Reading transactionsList[index] notifies Paging of the access, which
                            // triggers loading of further pages while scrolling. A null
                            // placeholder matches neither branch and renders nothing.
                            TransactionDateHeaderComponent(
                                stringVal = item.date,
                            )
                        }
                        is BillPaymentTransaction   -> {
                            // Matching is case-insensitive against the StatusType names. For
                            // example, "processing" becomes "PROCESSING" and picks the processing
                            // text. An unrecognised status gets an empty string.
                            val statusText = when (item.status.uppercase()) {
                                StatusType.PENDING.name -> stringResource(R.string.bill_payment_cancel_transaction_status_pending_text)
                                StatusType.PROCESSING.name -> stringResource(R.string.bill_payment_cancel_transaction_status_processing_text)
                                StatusType.COMPLETED.name -> stringResource(R.string.bill_payment_cancel_transaction_status_completed_text)
                                StatusType.DELETED.name -> stringResource(R.string.bill_payment_cancel_transaction_status_cancelled_text)
                                else -> ""
                            }
                            // The formatted amount is turned into a String because the card takes
                            // text.
                            val transactionAmount = CurrencyUtils.formatCurrency(item.amount.amount).toString()
                            // Both PENDING and PROCESSING count as pending and share the same
                            // icon.
                            val isPending = item.status.uppercase() == StatusType.PENDING.name ||
                                    item.status.uppercase() == StatusType.PROCESSING.name
                            // Any other status passes 0 as the icon resource.
                            val statusIcon = when (item.status.uppercase()) {
                                StatusType.PENDING.name, StatusType.PROCESSING.name -> R.drawable.ic_bill_payment_pending
                                StatusType.COMPLETED.name -> R.drawable.ic_bill_payment_completed
                                StatusType.DELETED.name -> R.drawable.ic_bill_payment_cancelled
                                else -> 0
                            }
                            // The status text is passed in the card's payeeAccount slot. The click
                            // passes the whole transaction item, not just its id.
                            TransactionCustomCard(
                                payeeName =  item.payeeName,
                                payeeAccount = statusText,
                                transactionAmount = transactionAmount,
                                isPending = isPending,
                                statusIcon = statusIcon,
                                onClick = {navigateToBillDetails(item)}
                            )
                        }
                    }

                }

                // Refresh is checked after the items, so its error dialog row is added at the end
                // of the list. Refresh Loading adds nothing here because the empty-list spinner is
                // produced in the append branch.
                when (transactionsList.loadState.refresh) {
                    is LoadState.NotLoading -> Unit
                    is LoadState.Loading    -> Unit

                    is LoadState.Error -> {
                        // Dismissing a refresh error always leaves the list visible, like the
                        // prepend and append errors.
                        displayErrorDialog()
                        (transactionsList.loadState.refresh as LoadState.Error).error.message?.let { error ->
                            showError(error, dismissErrorDialog) {isEmptyView = false}
                        }
                    }
                }

            }

        }
    }


}


/**
 * Adds one item sized to the LazyColumn viewport. When prepend and append both load, two such
 * full-height items are emitted.
 */
private fun LazyListScope.Loading(modifier: Modifier)
{
    item {
        Column(
            modifier = modifier
                .fillParentMaxSize()
                .background(Color.White)
                .alpha(0.2f)
        ) {
            LoadingShield()
        }
    }
}


/**
 * Adds one item that fills the viewport and centres a message chosen by the tab's transaction
 * type.
 */
private fun LazyListScope.EmptyView(modifier: Modifier, transactionType: BillPaymentTransactionType)
{
    item {
        Column(
            modifier = modifier
                .fillParentMaxSize()
                .background(LocalBankingColors.current.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The when is used as a value, so every BillPaymentTransactionType case must map to a
            // string here.
            val message = stringResource(
                when (transactionType) {
                    BillPaymentTransactionType.ALL -> R.string.bill_payment_cancel_transaction_all_message
                    BillPaymentTransactionType.UPCOMING -> R.string.bill_payment_cancel_transaction_upcoming_message
                    BillPaymentTransactionType.PAST -> R.string.bill_payment_cancel_transaction_past_message
                }
            )
            Text(
                text = message,
                style = LocalStyles.current.body
            )
        }
    }
}


/**
 * Wraps the error dialog in a list item so it can be emitted from inside the LazyColumn content.
 * The isEmptyView parameter is a callback, not a flag.
 */
fun LazyListScope.showError(message: String, dismissErrorDialog:() -> Unit, isEmptyView:() -> Unit)
{
    item {
        val gotItLabel = stringResource(R.string.ok)
        // On dismissal, the caller's dismissErrorDialog runs first and then the isEmptyView
        // callback, which in TabContent resets the local flag.
        ErrorDialogComponent(gotItLabel, message, {dismissErrorDialog()
                                                   isEmptyView.invoke()}, Color.Black)
    }
}
