/*
 * Shows the footer row for a paged transactions list from its LoadState. While loading it shows a
 * spinner and a loading message, and on error it shows a formatted error and a retry button. When
 * not loading it hides the whole row.
 */
package com.norledex.accounts.common.adapters

import retryactions.RetryClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.databinding.LayoutAccountsTransactionLoadingFooterBinding

class AccountTransactionsLoadingViewHolder(
    private val binding: LayoutAccountsTransactionLoadingFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState, retry: () -> Unit) {
        // The listener is replaced on every bind, so a recycled holder retries with the latest
        // callback.
        binding.retry.setOnClickListener(RetryClickListener(retry, 0))

        when (loadState) {
            is LoadState.Error -> {
                with(binding) {
                    root.isVisible = true
                    progressBar.isVisible = false
                    // When the error has no message, the fixed fallback code is passed to the
                    // formatter instead.
                    message.text =
                        BANKING.getFormat().errorFormatter.getFormattedApiError(
                            loadState.error.message ?: "0001"
                        )
                    binding.retry.isVisible = true
                }
            }
            is LoadState.Loading -> {
                with(binding) {
                    root.isVisible = true
                    progressBar.isVisible = true
                    message.setText(R.string.accounts_details_loading_transactions)
                    binding.retry.isVisible = false
                }
            }
            is LoadState.NotLoading -> {
                with(binding) {
                    // Only the root is hidden, and the child views keep whatever state the
                    // previous bind left.
                    root.isVisible = false
                }
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): AccountTransactionsLoadingViewHolder =
            AccountTransactionsLoadingViewHolder(
                LayoutAccountsTransactionLoadingFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }
}
