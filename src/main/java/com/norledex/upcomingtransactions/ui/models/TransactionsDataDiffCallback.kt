package com.norledex.upcomingtransactions.ui.models

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match; their contents are the same when the data classes
 * are equal.
 */
class TransactionsDataDiffCallback : DiffUtil.ItemCallback<TransactionData>() {
    override fun areItemsTheSame(oldItem: TransactionData, newItem: TransactionData): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TransactionData, newItem: TransactionData): Boolean =
        oldItem == newItem
}
