/*
 * Supplies the item content of a LazyColumn as an object that implements (LazyListScope) -> Unit,
 * so it can be passed directly as the content argument. invoke adds one lazy item for each
 * transaction. Because no key is given, Compose identifies items by their position. The content
 * type of each item comes from TransactionsContentType, and the row UI comes from
 * TransactionsItemContent, which receives the list and the screen settings.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope
import com.norledex.accounts.gic.data.model.Transaction
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

class HomeScreenContentUpdateScope(
    private val transactions: List<Transaction>,
    private val transactionsViewModel: AccountDetailsGicTransactionsViewModel,
    private val pageSize: Int,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val isCompact: Boolean,
    private val isTablet: Boolean,
    private val filterKey: String
) : (LazyListScope) -> Unit {
    override
    fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = transactions.size,
            key = null,
            contentType = TransactionsContentType(transactions),
            // The row content is already a composable lambda; wrapping it again and casting the
            // wrapper to a function type fails Kotlin's arity check.
            itemContent = TransactionsItemContent(
                transactions,
                transactionsViewModel,
                pageSize,
                uiState,
                isCompact,
                transactions,
                isTablet,
                filterKey
            )
        )
    }
}
