/*
 * Shows a coverage card whose title and message come from a Coverages item. from() inflates the
 * layout, and bind() resolves each StringResource with the view's context.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryCoveragesBinding
import com.norledex.tools.basic.resources.getString

internal class AccountDetailsSummaryCoveragesViewHolder(val binding: LayoutAccountDetailsSummaryCoveragesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AccountMortgageSummaryData.Coverages) = binding.root.context.run {
        binding.title.text = getString(item.title)
        // foldRight starts at the last coverage and adds each one after a newline. For coverages
        // [A, B, C] the text is "\nC\nB\nA": it begins with a line break and lists them last to
        // first. An empty list gives "".
        binding.message.text = item.coverages.foldRight("") { coverage, acc -> "$acc\n${getString(coverage)}" }

    }

    companion object {

        fun from(parent: ViewGroup): AccountDetailsSummaryCoveragesViewHolder = LayoutAccountDetailsSummaryCoveragesBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { AccountDetailsSummaryCoveragesViewHolder(it) }
    }
}
