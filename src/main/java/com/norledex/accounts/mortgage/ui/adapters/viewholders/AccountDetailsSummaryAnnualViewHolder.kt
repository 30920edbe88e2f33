/*
 * Fills a fixed annual summary card with five label-and-value rows for principal, extra principal,
 * interest, penalty interest and taxes, each taken from a DataGroup field of an Annual item. The
 * adapter gets a holder from from(), which inflates the layout, and then calls bind() each time
 * the item is shown. Every title and value is turned into text by getString, with the view's
 * context as the receiver of run.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryAnnualBinding
import com.norledex.tools.basic.resources.getString

internal class AccountDetailsSummaryAnnualViewHolder(val binding: LayoutAccountDetailsSummaryAnnualBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: AccountMortgageSummaryData.Annual): Unit = binding.root.context.run {
        binding.title.text = getString(item.title)

        binding.principleLabel.text = getString(item.principlePaid.title)
        binding.principleValue.text = getString(item.principlePaid.value)
        item.principlePaid.description?.let { binding.principleValue.contentDescription = getString(it)  }

        binding.additionalPrincipleLabel.text = getString(item.extraPrinciplePaid.title)
        binding.additionalPrincipleValue.text = getString(item.extraPrinciplePaid.value)
        item.extraPrinciplePaid.description?.let { binding.additionalPrincipleValue.contentDescription = getString(it) }

        binding.interestLabel.text = getString(item.interestPaid.title)
        binding.interestValue.text = getString(item.interestPaid.value)
        item.interestPaid.description?.let { binding.interestValue.contentDescription = getString(it) }

        binding.penaltyInterestLabel.text = getString(item.penaltyInterestPaid.title)
        binding.penaltyInterestValue.text = getString(item.penaltyInterestPaid.value)
        item.penaltyInterestPaid.description?.let { binding.penaltyInterestValue.contentDescription = getString(it) }

        binding.taxesLabel.text = getString(item.taxPaid.title)
        binding.taxesValue.text = getString(item.taxPaid.value)
        item.taxPaid.description?.let { binding.taxesValue.contentDescription = getString(it) }

    }

    companion object {

        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself.
         */
        fun from(parent: ViewGroup): AccountDetailsSummaryAnnualViewHolder = LayoutAccountDetailsSummaryAnnualBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            AccountDetailsSummaryAnnualViewHolder(it)
        }
    }
}
