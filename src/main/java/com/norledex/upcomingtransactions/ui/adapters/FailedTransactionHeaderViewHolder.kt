/*
 * Shows the date heading above a group of failed transactions. from() inflates the header without
 * attaching it to the parent, and bind() copies the header's date string into its text view.
 */
package com.norledex.upcomingtransactions.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.norledex.upcomingtransactions.databinding.FailedTransactionHeaderBinding
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData

class FailedTransactionHeaderViewHolder(private val binding: FailedTransactionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @Keep
    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FailedTransactionHeaderBinding.inflate(inflater, parent, false)
            return FailedTransactionHeaderViewHolder(binding)
        }
    }

    fun bind(
        header: FailedTransactionData.DataHeader
    ) {
        // Only the date is bound, so reusing a header changes nothing else on it.
        binding.date.text = header.date
    }
}
