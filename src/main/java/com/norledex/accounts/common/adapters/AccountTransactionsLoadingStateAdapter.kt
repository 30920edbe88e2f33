package com.norledex.accounts.common.adapters

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Load state footer of a paged transactions list; its retry button calls [retry].
 */
class AccountTransactionsLoadingStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<AccountTransactionsLoadingViewHolder>() {

    override fun onBindViewHolder(holder: AccountTransactionsLoadingViewHolder, loadState: LoadState) {
        holder.bind(loadState, retry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): AccountTransactionsLoadingViewHolder =
        AccountTransactionsLoadingViewHolder.from(parent)
}
