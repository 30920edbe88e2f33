/*
 * Shows TabContent for ALL transactions, fed by a paging flow that emits nothing and an empty
 * skipped list.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import kotlinx.coroutines.flow.flow
import transactions.TransactionItem

/**
 * Because the flow emits no page, TabContent receives lazy items that never load anything and it
 * renders its empty state.
 */
private val TAB_CONTENT_LAMBDA_4: @Composable () -> Unit = {
    val lazyItems = flow<PagingData<TransactionItem>> { }.collectAsLazyPagingItems()
    // Should remain empty
    TabContent(
        modifier = Modifier,
        pagedTransactions = lazyItems,
        type = BillPaymentTransactionType.ALL,
        skippedTransactions = listOf()
    )
}
