/*
 * Shows an Error item's errorText in the message view. from() inflates the layout, and the adapter
 * calls bind() for each error row.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryErrorBinding

class AccountDetailsSummaryErrorViewHolder(val binding: LayoutAccountDetailsSummaryErrorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AccountMortgageSummaryData.Error) {
        // errorText goes straight to setText, with no getString lookup against the context, unlike
        // the other summary holders.
        binding.message.setText(item.errorText)
    }

    companion object {

        fun from(parent: ViewGroup): AccountDetailsSummaryErrorViewHolder = LayoutAccountDetailsSummaryErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            AccountDetailsSummaryErrorViewHolder(it)
        }
    }

}
