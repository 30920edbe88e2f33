package com.norledex.upcomingtransactions.ui.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData

/**
 * Rows are the same item when their ids match; their contents are the same when the data classes
 * are equal.
 */
class FailedTransactionsDataDiffCallback : DiffUtil.ItemCallback<FailedTransactionData>() {
    override fun areItemsTheSame(oldItem: FailedTransactionData, newItem: FailedTransactionData): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: FailedTransactionData, newItem: FailedTransactionData): Boolean =
        oldItem == newItem
}
