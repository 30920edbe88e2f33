/*
 * Lists contact-us categories in a bottom sheet through a ListAdapter. ContactUsCategoryDiff
 * compares each submitted list with the previous one. Each row is inflated from its binding,
 * filled by ContactUsCategoryViewHolder, and reports taps to the listener as a row index.
 */
package com.norledex.connect.contactus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.norledex.connect.databinding.FragmentContactUsCategoryListBinding
import com.norledex.ebanking.models.external.ContactUsCategory

class ContactUsBottomSheetCategoryAdapter(
    private val clickListener: ViewHolderItemClickListener
) : ListAdapter<ContactUsCategory, ContactUsCategoryViewHolder>(ContactUsCategoryDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactUsCategoryViewHolder {
        val binding =
            FragmentContactUsCategoryListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ContactUsCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: ContactUsCategoryViewHolder,
        position: Int
    ) {
        val category = getItem(position)
        viewHolder.bind(category)
        viewHolder.itemView.setOnClickListener {
            // Only the position captured at bind time is passed. The receiver must look the
            // category up in the list it submitted.
            clickListener.onViewHolderItemClicked(position)
        }
    }

    interface ViewHolderItemClickListener {
        fun onViewHolderItemClicked(index: Int)
    }

}
