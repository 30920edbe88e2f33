package com.norledex.accounts.mortgage.ui.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData

/**
 * Rows are the same item when their ids match; their contents are the same when the data classes
 * are equal.
 */
class AccountMortgageSummaryDataDiffer : DiffUtil.ItemCallback<AccountMortgageSummaryData>() {
    override fun areItemsTheSame(oldItem: AccountMortgageSummaryData, newItem: AccountMortgageSummaryData): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AccountMortgageSummaryData, newItem: AccountMortgageSummaryData): Boolean =
        oldItem == newItem
}
