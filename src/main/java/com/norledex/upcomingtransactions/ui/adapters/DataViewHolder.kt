/*
 * Creates and fills one upcoming-transaction row. from() inflates the row layout inside the parent
 * without attaching it. bind() resolves the item's resource-backed labels into text and
 * accessibility descriptions, copies the amount strings, and routes a tap on the row to the
 * listener with the transaction id.
 */
package com.norledex.upcomingtransactions.ui.adapters

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.basic.resources.getText
import com.norledex.upcomingtransactions.databinding.UpcomingTransactionItemBinding
import com.norledex.upcomingtransactions.ui.models.TransactionData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DataViewHolder(private val binding: UpcomingTransactionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @Keep
    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves the view unattached; RecyclerView adds holder views itself.
            val binding = UpcomingTransactionItemBinding.inflate(inflater, parent, false)
            return DataViewHolder(binding)
        }
    }

    fun bind(
        item: TransactionData.TransactionDataItem,
        clickListener: UpcomingTransactionListener
    ) {
        val context = binding.root.context
        binding.toAccountLabel.apply {
            // Visibility is reset to VISIBLE on every bind, so the label shows whatever state a
            // reused view carried.
            visibility = View.VISIBLE
            text = context.getString(item.receiverAccount)
            // The spoken description comes from its own field, so screen readers can hear wording
            // that differs from the visible label.
            contentDescription = context.getString(item.receiverAccountAccessibility)
        }
        binding.fromAccountLabel.apply {
            visibility = View.VISIBLE
            text = context.getString(item.fromAccount)
            contentDescription = context.getString(item.fromAccountAccessibility)
        }
        binding.amount.apply {
            text = item.amountText
            contentDescription = item.amountTextAccessibility
        }
        binding.category.text = context.getText(item.category)
        binding.repeats.text = context.getString(item.frequency)
        // Each bind replaces the click listener, so a reused row reports the id of its current
        // item.
        binding.root.setOnClickListener { clickListener.onDetails(item.transactionID) }
    }
}
