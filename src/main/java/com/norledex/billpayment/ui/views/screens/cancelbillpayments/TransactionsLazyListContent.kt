/*
 * Builds the rows of a lazy list from paged bill-payment data, serving as the LazyListScope
 * content lambda itself. While expandedState is false, it adds in order a prepend status row, a
 * refresh status row, one row per paged item, and then an append error row. Each Error state calls
 * onError and adds a header row only when the error has a message.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransactionHeader
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.BillPaymentTransactionType

class TransactionsLazyListContent(
    private val pagingItems: LazyPagingItems<BillPaymentData>,
    private val modifier: Modifier,
    private val onError: () -> Unit,
    private val transactionType: BillPaymentTransactionType,
    private val expandedState: MutableState<Boolean>,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val itemContent: @Composable (BillPaymentData) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // When expandedState is true, no rows are added, so the list stays blank until it turns
        // false again.
        if (!expandedState.value) {
            when (val prepend = pagingItems.loadState.prepend) {
                is LoadState.NotLoading -> Unit
                is LoadState.Loading -> scope.item() { LoadingItem(modifier = modifier) }
                is LoadState.Error -> {
                    // onError runs on every build that sees this Error state, not once per
                    // failure.
                    onError()

                    prepend.error.message?.let {
                        scope.addHeaderItem(
                            message = it,
                            onConfirm = onPrimaryAction,
                            onDismiss = onSecondaryAction
                        )
                    }
                }
            }

            when (val refresh = pagingItems.loadState.refresh) {
                is LoadState.NotLoading -> {
                    // The empty row appears only when a settled refresh leaves zero items.
                    if (pagingItems.itemCount == 0) {
                        scope.item() { EmptyStateItem(modifier = modifier, transactionType = transactionType) }
                    }
                }

                is LoadState.Loading -> scope.item() { LoadingItem(modifier = modifier) }

                is LoadState.Error -> {
                    onError()
                    refresh.error.message?.let {
                        scope.addHeaderItem(
                            message = it,
                            onConfirm = onPrimaryAction,
                            onDismiss = onSecondaryAction
                        )
                    }
                }
            }

            // Rows are keyed by transaction or header id, so the two kinds must not share an id.
            // Placeholders get an index key, and null placeholders draw nothing.
            scope.items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey(
                    key = {
                        when (it) {
                            is BillPaymentTransaction -> it.id
                            is BillPaymentTransactionHeader -> it.id
                        }
                    }
                ),
                contentType = { null },
                itemContent = { index ->
                    pagingItems[index]?.let { itemContent(it) }
                }
            )

            // A pending append adds no row, unlike prepend and refresh, so paging further shows no
            // loading indicator.
            when (val append = pagingItems.loadState.append) {
                is LoadState.NotLoading -> Unit
                is LoadState.Loading -> Unit
                is LoadState.Error -> {
                    onError()
                    append.error.message?.let {
                        // Dismissing an append error flips expandedState. Starting from false,
                        // this makes it true, which hides the whole list on the next build.
                        scope.addHeaderItem(
                            message = it,
                            onConfirm = onPrimaryAction,
                            onDismiss = { expandedState.value = !expandedState.value }
                        )
                    }
                }
            }
        }
    }
}
