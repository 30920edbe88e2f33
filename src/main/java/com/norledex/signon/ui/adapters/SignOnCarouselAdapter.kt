/*
 * Shows carousel slides in a RecyclerView. onCreateViewHolder inflates one item layout per holder,
 * and onBindViewHolder fills it from the constructor's items list and wires a click that passes
 * the slide's actionLink to itemClickListener.
 */
package com.norledex.signon.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.norledex.signon.databinding.LayoutSignOnCarouselItemBinding
import com.norledex.signon.ui.models.SignOnCarouselModel

internal class SignOnCarouselAdapter(
    val items: List<SignOnCarouselModel>,
    val itemClickListener: (String) -> Unit
) : ListAdapter<SignOnCarouselModel, SignOnCarouselViewHolder>(SignOnCarouselDiffCallback()) {

    internal class SignOnCarouselDiffCallback : DiffUtil.ItemCallback<SignOnCarouselModel>() {

        /**
         * Two slides count as the same item when their hashCode values are equal.
         */
        override fun areItemsTheSame(oldItem: SignOnCarouselModel, newItem: SignOnCarouselModel): Boolean = oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: SignOnCarouselModel, newItem: SignOnCarouselModel): Boolean = oldItem == newItem

    }

    override fun onBindViewHolder(holder: SignOnCarouselViewHolder, position: Int) {
        val item = items[position]
        // itemCount is passed so the holder can announce this slide's place among all slides.
        holder.bind(item, position, itemCount)
        // The listener is set again on every bind, so a recycled view reports the link of the item
        // it now shows.
        holder.itemView.setOnClickListener { itemClickListener(item.actionLink) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignOnCarouselViewHolder {
        val binding = LayoutSignOnCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SignOnCarouselViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

}
