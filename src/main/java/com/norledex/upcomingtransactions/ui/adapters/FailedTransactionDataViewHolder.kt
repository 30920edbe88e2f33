/*
 * Fills one failed-transaction row. from() inflates the layout without attaching it to the parent.
 * bind() writes recipient, source account, amount and the short reason, then builds a detailed
 * reason text from up to three parts.
 */
package com.norledex.upcomingtransactions.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.databinding.FailedTransactionItemBinding
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData

class FailedTransactionDataViewHolder(private val binding: FailedTransactionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @Keep
    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FailedTransactionItemBinding.inflate(inflater, parent, false)
            return FailedTransactionDataViewHolder(binding)
        }
    }

    fun bind(
        item: FailedTransactionData.DataItem
    ) {
        val context = binding.root.context
        binding.toAccountLabel.text = context.getString(item.recipient)
        binding.fromAccountLabel.text = context.getString(item.fromAccount)
        binding.amount.text = item.amount
        binding.reasonFailing.text = context.getString(item.briefReasonCode)
        // The text is the user-cancelled label when cancelledByUser is true, then
        // detailedReasonCode and a space, then the scheduled-series text only when
        // scheduleTransactionsDeleted is true. No space separates the label from the code. For
        // example, with cancelled true, code X and deleted false, the text is the label, then X,
        // then a trailing space.
        binding.detailedReason.text =
            (
                (
                    if (item.cancelledByUser)
                        context.getString(StringResource(R.string.failed_transaction_reason_user_cancelled_details_label))
                    else ""
                    ) + item.detailedReasonCode + " " +
                    if (item.scheduleTransactionsDeleted)
                        context.getString(item.scheduledTransferSeries)
                    else ""
                )
    }
}
