/*
 * Shows the date heading above a group of upcoming transactions. from() inflates it without
 * attaching it and marks the date view as an accessibility heading. bind() sets the date text.
 */
package com.norledex.upcomingtransactions.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norledex.upcomingtransactions.databinding.UpcomingTransactionHeaderBinding
import com.norledex.upcomingtransactions.ui.models.TransactionData

class HeaderViewHolder(private val binding: UpcomingTransactionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @Keep
    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = UpcomingTransactionHeaderBinding.inflate(inflater, parent, false)
            // The heading flag is set once when the holder is created, not on every bind, and
            // stays on the view when it is reused.
            ViewCompat.setAccessibilityHeading(binding.date, true)
            return HeaderViewHolder(binding)
        }
    }

    fun bind(
        item: TransactionData.TransactionDataHeader
    ) {
        binding.date.text = item.date
    }
}
