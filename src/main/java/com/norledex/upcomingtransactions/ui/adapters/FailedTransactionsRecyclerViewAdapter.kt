/*
 * Lists failed transactions as a mix of date headers and detail rows, diffed by
 * FailedTransactionsDataDiffCallback. getItemViewType maps each element's subtype to an enum
 * ordinal. onCreateViewHolder turns that ordinal back into the matching holder. onBindViewHolder
 * casts the element at that position to the subtype the holder expects.
 */
package com.norledex.upcomingtransactions.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData

class FailedTransactionsRecyclerViewAdapter :
    ListAdapter<FailedTransactionData, RecyclerView.ViewHolder>(FailedTransactionsDataDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // This when returns a value and has no else branch, so it compiles only while these two
        // subtypes cover every FailedTransactionData.
        return when (getItem(position)) {
            is FailedTransactionData.DataHeader -> ItemViewType.HEADER.ordinal
            is FailedTransactionData.DataItem -> ItemViewType.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.HEADER.ordinal -> FailedTransactionHeaderViewHolder.from(
                parent = parent
            )
            ItemViewType.ITEM.ordinal -> FailedTransactionDataViewHolder.from(
                parent = parent
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is FailedTransactionHeaderViewHolder -> {
                val item = getItem(position) as FailedTransactionData.DataHeader
                holder.bind(item)
            }
            is FailedTransactionDataViewHolder -> {
                val item = getItem(position) as FailedTransactionData.DataItem
                holder.bind(item)
            }
        }
    }

    /**
     * The declaration order fixes the view-type numbers: HEADER is 0 and ITEM is 1.
     */
    private enum class ItemViewType {
        HEADER,
        ITEM
    }
}
