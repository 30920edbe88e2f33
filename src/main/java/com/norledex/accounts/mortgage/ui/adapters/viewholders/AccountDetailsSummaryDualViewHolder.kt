/*
 * Binds one RecyclerView row that shows a title and up to two title/value pairs, hiding each pair
 * whose data is null. The companion's from inflates the layout into a new holder, and bind fills
 * it with strings looked up through the root view's context.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryDualBinding
import com.norledex.tools.basic.resources.getString

@SuppressLint("SetTextI18n")
internal class AccountDetailsSummaryDualViewHolder(val binding: LayoutAccountDetailsSummaryDualBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Running on the view's context lets the bare getString calls resolve the item's string
     * references.
     */
    fun bind(item: AccountMortgageSummaryData.Dual): Unit = binding.root.context.run {
        binding.title.text = getString(item.title)

        val firstIsHidden = item.first == null
        // INVISIBLE rather than GONE keeps the empty slot's space, so a lone second pair stays in
        // its own position.
        binding.firstTitle.visibility = if (firstIsHidden) View.INVISIBLE else View.VISIBLE
        binding.firstValue.visibility = if (firstIsHidden) View.INVISIBLE else View.VISIBLE
        item.first?.let {
            binding.firstTitle.text = getString(it.title)
            binding.firstValue.text = getString(it.value)
            // A null description sets contentDescription to null, clearing any value left from an
            // earlier bind of this reused holder.
            binding.firstValue.contentDescription = it.description?.let { getString(it) }
        }

        // The second pair follows exactly the same hide-or-fill rules as the first.
        val secondIsHidden = item.second == null
        binding.secondTitle.visibility = if (secondIsHidden) View.INVISIBLE else View.VISIBLE
        binding.secondValue.visibility = if (secondIsHidden) View.INVISIBLE else View.VISIBLE
        item.second?.let {
            binding.secondTitle.text = getString(it.title)
            binding.secondValue.text = getString(it.value)
            binding.secondValue.contentDescription = it.description?.let { getString(it) }
        }
    }

    companion object {

        /**
         * Passing false leaves the view unattached, because RecyclerView adds the holder's view to
         * the parent itself.
         */
        fun from(parent: ViewGroup): AccountDetailsSummaryDualViewHolder = LayoutAccountDetailsSummaryDualBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            AccountDetailsSummaryDualViewHolder(it)
        }
    }

}
