/*
 * ListAdapter for suggested addresses that checks the row at selectedPos and reports a tapped
 * position through onItemSelected. It never changes selectedPos itself, so the caller must update
 * it and rebind rows.
 */
package com.norledex.profile.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norledex.profile.data.models.CustomerAddress

class ProfileAddressAlternativesAdapter(
    var selectedPos: Int = 0,
    val onItemSelected: (Int) -> Unit
) : ListAdapter<CustomerAddress, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfileAddressAlternativeHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ProfileAddressAlternativeHolder).bind(item, selectedPos == position) {
            onItemSelected(position)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CustomerAddress>() {
        override fun areItemsTheSame(oldItem: CustomerAddress, newItem: CustomerAddress): Boolean {
            // Items match only when they are the same instance, so a newly fetched list of equal
            // addresses is treated as all new rows.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CustomerAddress, newItem: CustomerAddress): Boolean {
            // Contents compare by hashCode, so whether two addresses count as unchanged depends on
            // how CustomerAddress defines hashCode.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
