/*
 * Lists upcoming transactions as date headers and tappable rows, with TransactionsDataDiffCallback
 * diffing each submitted list. Each element's subtype maps to an enum ordinal as its view type.
 * That ordinal chooses HeaderViewHolder or DataViewHolder on creation. Binding casts the element
 * back to its subtype and passes the click listener only to rows.
 */
package com.norledex.upcomingtransactions.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.norledex.upcomingtransactions.ui.models.TransactionsDataDiffCallback

class UpcomingTransactionsRecyclerViewAdapter(
    private val clickListener: UpcomingTransactionListener
) : ListAdapter<TransactionData, RecyclerView.ViewHolder>(TransactionsDataDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TransactionData.TransactionDataHeader -> ItemViewType.HEADER.ordinal
            is TransactionData.TransactionDataItem -> ItemViewType.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.HEADER.ordinal -> HeaderViewHolder.from(
                parent = parent
            )
            ItemViewType.ITEM.ordinal -> DataViewHolder.from(
                parent = parent
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is DataViewHolder -> {
                val item = getItem(position) as TransactionData.TransactionDataItem
                holder.bind(item, clickListener)
            }
            is HeaderViewHolder -> {
                val item = getItem(position) as TransactionData.TransactionDataHeader
                holder.bind(item)
            }
        }
    }

    private enum class ItemViewType {
        HEADER,
        ITEM
    }
}

/**
 * These have the same values as the adapter's private ItemViewType ordinals: HEADER is 0 and ITEM
 * is 1.
 */
const val ITEM_VIEW_TYPE_HEADER = 0
const val ITEM_VIEW_TYPE_ITEM = 1
